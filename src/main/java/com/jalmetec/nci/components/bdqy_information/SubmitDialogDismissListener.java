package com.jalmetec.nci.components.bdqy_information;

import android.view.View;

import com.jalmetec.nci.R;

class SubmitDialogDismissListener implements View.OnClickListener {
    final SubmitResponseCallback callback;

    SubmitDialogDismissListener(SubmitResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Dismisses the dialog and enables the submit button again; the host activity is left
        // open.
        callback.submit.dialog.dismiss();
        callback.submit.submitButton.setClickable(true);
        callback.submit.submitButton.setBackgroundResource(R.drawable.button_style);
    }
}
