/*
 * On click, opens module 10004 through ModuleLauncher from the login fragment's host activity,
 * with no arguments.
 */
package com.jalmetec.nci.framework;

import android.view.View;

class ForgetPasswordClickListener implements View.OnClickListener {
    final LoginActivityFragment fragment;

    ForgetPasswordClickListener(LoginActivityFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        ModuleLauncher.launchActivity(fragment.hostActivity, "10004");
    }
}
