/*
 * Dismisses server.errorDialog when clicked. The field is read at click time, so this closes
 * whatever dialog it holds then.
 */
package com.jalmetec.nci.components.onlineserver;

import android.view.View;

/**
 * 点击关闭对话框
 * 
 * 
 */
class DismissDialogClickListener implements View.OnClickListener {
    final OnlineServer server;

	 DismissDialogClickListener(OnlineServer server) {
        this.server = server;
    }

    @Override
    public void onClick(View v) {
        server.errorDialog.dismiss();
    }
}
