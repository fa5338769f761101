/*
 * Same behaviour as SubmitDialogCloseListener: dismisses the submit dialog held on
 * PolicyTransferSubmit, then finishes its host activity.
 */
package com.jalmetec.nci.components.bdqy_information;

import android.view.View;

class SubmitDialogFinishListener implements View.OnClickListener {
    final PolicyTransferSubmit submit;

    SubmitDialogFinishListener(PolicyTransferSubmit submit) {
        this.submit = submit;
    }

    @Override
    public void onClick(View v) {
        submit.dialog.dismiss();
        submit.hostActivity.finish();
    }
}
