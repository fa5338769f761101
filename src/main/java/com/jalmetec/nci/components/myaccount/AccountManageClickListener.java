/*
 * Click handler that opens AccountManageActivity from the verify header: it builds an explicit
 * intent against the header's host activity and starts it through ModuleLauncher.
 */
package com.jalmetec.nci.components.myaccount;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.components.zhgl_accountmanage.AccountManageActivity;
import com.jalmetec.nci.framework.ModuleLauncher;

class AccountManageClickListener implements View.OnClickListener {
    final VerifyHead head;

    AccountManageClickListener(VerifyHead verifyHead) {
        head = verifyHead;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(head.hostActivity, AccountManageActivity.class);
        ModuleLauncher.launchActivity(head.hostActivity, intent);
    }
}
