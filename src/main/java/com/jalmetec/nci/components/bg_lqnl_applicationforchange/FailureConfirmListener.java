package com.jalmetec.nci.components.bg_lqnl_applicationforchange;

import android.view.View;

/**
 * OK on a refused submit: dismisses the dialog and closes the flow.
 */
class FailureConfirmListener implements View.OnClickListener {
    final AgeChangeSubmit submit;

    FailureConfirmListener(AgeChangeSubmit submit) {
        this.submit = submit;
    }

    @Override
    public void onClick(View v) {
        submit.dialog.dismiss();
        submit.hostActivity.finish();
    }
}
