package com.jalmetec.nci.framework;

import android.view.View;

class ModuleLaunchClickListener implements View.OnClickListener {
    final LoginActivityFragment fragment;

    ModuleLaunchClickListener(LoginActivityFragment login_activity) {
        fragment = login_activity;
    }

    public void onClick(View view) {
        ModuleLauncher.launchActivity(fragment.hostActivity, "10004");
    }
}
