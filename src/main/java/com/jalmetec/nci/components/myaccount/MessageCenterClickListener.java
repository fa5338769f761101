/*
 * Click handler that opens the push message center: it builds an explicit intent for
 * BaidupushMessageCenterActivity against AccountStatus's host activity and starts it through
 * ModuleLauncher.
 */
package com.jalmetec.nci.components.myaccount;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.components.baidupushmessagecenter.BaidupushMessageCenterActivity;
import com.jalmetec.nci.framework.ModuleLauncher;

class MessageCenterClickListener implements View.OnClickListener {
    final AccountStatus status;

    MessageCenterClickListener(AccountStatus accountStatus) {
        status = accountStatus;
    }

    @Override
    public void onClick(View v) {
        Intent mIntent = new Intent(status.hostActivity, BaidupushMessageCenterActivity.class);
        ModuleLauncher.launchActivity(status.hostActivity,mIntent);
    }
}
