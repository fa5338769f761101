/*
 * Opens a two-button confirmation dialog for cancelling one order. It stores the dialog in the
 * adapter's dialog field so the decline and confirm listeners dismiss that same instance.
 */
package com.jalmetec.nci.adapter;

import android.view.View;

import com.jalmetec.nci.common.view.MessageDialog;

class CancelOrderClickListener implements View.OnClickListener {
    final IndentAdapter adapter;
    private final int position;

    CancelOrderClickListener(IndentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Each click builds a fresh dialog and replaces the stored reference.
        adapter.dialog = new MessageDialog(adapter.activity,
                2,
                "否", "是",
                new CancelDialogDismissListener(this),
                new CancelConfirmListener(this, position),
                "提示", "若取消订单，该订单将失效，请确认是否继续操作。");
        adapter.dialog.show();
    }
}
