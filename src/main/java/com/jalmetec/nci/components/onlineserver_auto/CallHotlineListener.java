/*
 * Shows a two-button dialog over the hosting activity's activity field, asking whether to dial the
 * hotline number, with yes and no labels, whenever the view is tapped.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import android.view.View;

import com.jalmetec.nci.common.view.TwoButtonDialog;

class CallHotlineListener implements View.OnClickListener {
    final AutoOnlineServerActivity serverActivity;

    CallHotlineListener(AutoOnlineServerActivity autoOnlineServerActivity) {
        this.serverActivity = autoOnlineServerActivity;
    }

    @Override
    public void onClick(View v) {
        new TwoButtonDialog(this.serverActivity.activity, "是否拨打99999 ？", "是", "否").show();
    }
}
