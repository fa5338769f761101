/*
 * OK-button handler for the branch prompt. It reaches the dialog through the focus listener's
 * transfer object and dismisses it.
 */
package com.jalmetec.nci.components.bdqy_information;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final BranchPromptFocusListener focusListener;

    DismissDialogClickListener(BranchPromptFocusListener focusListener) {
        this.focusListener = focusListener;
    }

    @Override
    public void onClick(View v) {
        focusListener.transfer.dialog.dismiss();
    }
}
