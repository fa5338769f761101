/*
 * Cancel button of the unbound-card dialog built in InputSumResponseCallback. It only dismisses
 * that dialog through receiveSum.errorDialog, leaving the amount screen open.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 未绑定银行卡取消事件
 */
class UnboundCardCancelClick implements OnClickListener {

    final InputSumResponseCallback parent;

    UnboundCardCancelClick(InputSumResponseCallback inputSumResponseCallback) {
        parent = inputSumResponseCallback;
    }

    @Override
    public void onClick(View v) {
        parent.receiveSum.errorDialog.dismiss();
    }

}
