/*
 * Click handler that opens SetActivity: it builds an explicit intent against AccountStatus's host
 * activity and starts it through ModuleLauncher.
 */
package com.jalmetec.nci.components.myaccount;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.components.sz_set.SetActivity;
import com.jalmetec.nci.framework.ModuleLauncher;

class SettingsClickListener implements View.OnClickListener {
    final AccountStatus status;

    SettingsClickListener(AccountStatus accountStatus) {
        status = accountStatus;
    }

    @Override
    public void onClick(View v) {
        Intent mIntent = new Intent(status.hostActivity, SetActivity.class);
        ModuleLauncher.launchActivity(status.hostActivity,mIntent);
    }
}
