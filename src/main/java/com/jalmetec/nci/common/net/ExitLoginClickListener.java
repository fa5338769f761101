/*
 * Click handler that ends the current user session through UserSession and then opens the login
 * screen for the activity it was given.
 */
package com.jalmetec.nci.common.net;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.ModuleLauncher;

/**
 * 退出登录点击监听器
 */
class ExitLoginClickListener implements View.OnClickListener {

    private final FragmentActivity activity;

    ExitLoginClickListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The session is cleared before navigating to login.
        UserSession.getInstance().exitLogin();
        ModuleLauncher.toLoginActivity(activity);
    }

}
