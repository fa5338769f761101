/*
 * Handles the dialog's decline button by only dismissing the adapter's shared dialog, leaving the
 * order untouched.
 */
package com.jalmetec.nci.adapter;

import android.view.View;

class CancelDialogDismissListener implements View.OnClickListener {
    final CancelOrderClickListener parent;

    CancelDialogDismissListener(CancelOrderClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.adapter.dialog.dismiss();
    }
}
