/*
 * Handles the dialog's confirm button: it dismisses the adapter's shared dialog, then asks the
 * adapter to cancel the order at the captured position by its indent number.
 */
package com.jalmetec.nci.adapter;

import android.view.View;

class CancelConfirmListener implements View.OnClickListener {
    final CancelOrderClickListener parent;
    private final int position;

    CancelConfirmListener(CancelOrderClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        parent.adapter.dialog.dismiss();
        parent.adapter.cancelOrder(parent.adapter.orders.get(position).getIndentNo());
    }
}
