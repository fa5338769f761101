/*
 * Button of the general error dialog from LoanSubmitResultCallback: it closes alertDialog and then
 * finishes the confirm fragment's activity.
 */
package com.jalmetec.nci.components.bddk_information;

import android.view.View;

/**
 * 取消弹窗触发器并退出触发
 */
class CancelFinishClickListener implements View.OnClickListener {
    final LoanSubmitResultCallback parent;

    CancelFinishClickListener(LoanSubmitResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.parent.confirm.alertDialog.dismiss();
        parent.parent.confirm.activity.finish();
    }
}
