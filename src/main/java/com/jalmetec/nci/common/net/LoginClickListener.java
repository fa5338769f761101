/*
 * Click handler that opens the login screen for the activity held by its owning RequestCallback,
 * without clearing the session.
 */
package com.jalmetec.nci.common.net;

import android.view.View;

import com.jalmetec.nci.framework.ModuleLauncher;

/**
 * 重新登录点击监听器
 */
class LoginClickListener implements View.OnClickListener{
    final RequestCallback owner;

    LoginClickListener(RequestCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ModuleLauncher.toLoginActivity(owner.activity);
    }

}
