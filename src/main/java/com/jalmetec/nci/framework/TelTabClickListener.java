/*
 * Switches the login fragment to phone-number login: mode "1" and the matching account hint are
 * set, then updateTabStyles runs.
 */
package com.jalmetec.nci.framework;

import android.view.View;

class TelTabClickListener implements View.OnClickListener {
    final LoginActivityFragment fragment;

    TelTabClickListener(LoginActivityFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.mode = "1";
        fragment.accountEdit.setHint("实名认证时的手机号");
        fragment.updateTabStyles();
    }
}
