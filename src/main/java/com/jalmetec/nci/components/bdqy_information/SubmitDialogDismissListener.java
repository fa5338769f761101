package com.jalmetec.nci.components.bdqy_information;

import android.view.View;

class SubmitDialogDismissListener implements View.OnClickListener {
    final SubmitResponseCallback callback;

    SubmitDialogDismissListener(SubmitResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Only dismisses the dialog; the host activity is left open.
        callback.submit.dialog.dismiss();
    }
}
