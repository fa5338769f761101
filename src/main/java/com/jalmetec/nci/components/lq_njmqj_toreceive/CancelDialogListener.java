/*
 * Dismisses the bind-card dialog and does nothing else, so no payment action is started.
 */
package com.jalmetec.nci.components.lq_njmqj_toreceive;

import android.view.View;

//取消交费的小窗口点击事件
class CancelDialogListener implements View.OnClickListener {
    final AnnuityReceiveDetail detail;

    CancelDialogListener(AnnuityReceiveDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        detail.bindCardDialog.dismiss();
    }
}
