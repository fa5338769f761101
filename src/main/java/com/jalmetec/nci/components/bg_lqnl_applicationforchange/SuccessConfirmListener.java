package com.jalmetec.nci.components.bg_lqnl_applicationforchange;

import android.view.View;

/**
 * OK on "操作成功": dismisses the dialog and closes the flow.
 */
class SuccessConfirmListener implements View.OnClickListener {
    final AgeChangeSubmit submit;

    SuccessConfirmListener(AgeChangeSubmit submit) {
        this.submit = submit;
    }

    @Override
    public void onClick(View v) {
        submit.dialog.dismiss();
        submit.hostActivity.finish();
    }
}
