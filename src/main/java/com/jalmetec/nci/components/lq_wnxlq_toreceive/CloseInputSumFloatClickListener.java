/*
 * Dismisses the input-sum page's errorDialog on click and leaves the page itself open. errorDialog
 * must already exist, or a NullPointerException is thrown.
 */
package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 关闭提示对话框
 * */
class CloseInputSumFloatClickListener implements OnClickListener {

    final UniversalInsuranceReceiveInputSum sum;

    CloseInputSumFloatClickListener(UniversalInsuranceReceiveInputSum sum) {
        this.sum = sum;
    }

    public void onClick(View v) {
        sum.errorDialog.dismiss();
    }
};
