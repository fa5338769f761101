/*
 * Opens the required file query from the counter service list. The flag it sends comes from the
 * static currentTab, so it follows the tab last selected.
 */
package com.jalmetec.nci.components.countersrv;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalmetec.nci.components.required_file_query.RequiredFileQueryActivity;
import com.jalmetec.nci.framework.ModuleLauncher;

class RequiredFileClickListener implements View.OnClickListener {

    final CounterSrv fragment;

    RequiredFileClickListener(CounterSrv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent();

        Bundle bundle = new Bundle();

        // currentTab 3 maps to flag "1" and 4 to "2", and any other value leaves the bundle empty.
        if (CounterSrv.currentTab == 3) {
            bundle.putString("flag", "1");
        } else if (CounterSrv.currentTab == 4) {
            bundle.putString("flag", "2");
        }
        intent.putExtras(bundle);
        intent.setClass(fragment.hostActivity, RequiredFileQueryActivity.class);
        // The launcher gets the code "10012" and the bundle holding the flag.
        ModuleLauncher.launchActivity(fragment.hostActivity, "10012", bundle);
    }

}
