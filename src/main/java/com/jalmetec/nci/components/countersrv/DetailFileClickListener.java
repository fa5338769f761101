/*
 * Opens the required file query screen from a Detail page, passing a flag chosen from the page's
 * type.
 */
package com.jalmetec.nci.components.countersrv;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalmetec.nci.components.required_file_query.RequiredFileQueryActivity;
import com.jalmetec.nci.framework.ModuleLauncher;

class DetailFileClickListener implements View.OnClickListener {

    final Detail detail;

    DetailFileClickListener(Detail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent();

        Bundle bundle = new Bundle();

        // For example, a Detail built with the empty constructor has pageType 0 and sends an empty
        // bundle.
        if (detail.pageType == 3) {
            bundle.putString("flag", "1");
        } else if (detail.pageType == 4) {
            bundle.putString("flag", "2");
        }
        intent.putExtras(bundle);
        intent.setClass(detail.hostActivity, RequiredFileQueryActivity.class);
        // Started through ModuleLauncher with the explicit intent and its extras.
        ModuleLauncher.launchActivity(detail.hostActivity, intent);
    }

}
