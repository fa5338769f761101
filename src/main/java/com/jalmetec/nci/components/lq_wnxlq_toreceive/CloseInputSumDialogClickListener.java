/*
 * Dismisses the input-sum page's bank-card dialog on click and touches nothing else.
 * bankCardDialog must already exist, or the click throws a NullPointerException.
 */
package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 关闭银行卡对话框
 * */
class CloseInputSumDialogClickListener implements OnClickListener {

    final UniversalInsuranceReceiveInputSum sum;

    CloseInputSumDialogClickListener(UniversalInsuranceReceiveInputSum sum) {
        this.sum = sum;
    }

    public void onClick(View v) {
        sum.bankCardDialog.dismiss();
    }
};
