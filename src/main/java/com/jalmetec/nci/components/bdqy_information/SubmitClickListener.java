/*
 * Submit-button handler. It starts the policy transfer submission, then greys the button out and
 * disables it, so repeated taps do nothing until something enables it again.
 */
package com.jalmetec.nci.components.bdqy_information;

import android.view.View;

import com.jalmetec.nci.R;

// 提交按钮
class SubmitClickListener implements View.OnClickListener {
    final PolicyTransferSubmit transferSubmit;

    SubmitClickListener(PolicyTransferSubmit transferSubmit) {
        this.transferSubmit = transferSubmit;
    }

    @Override
    public void onClick(View v) {
        transferSubmit.submitPolicyTransfer();
        transferSubmit.submitButton.setClickable(false);
        transferSubmit.submitButton
                .setBackgroundResource(R.drawable.button_grey);
    }
}
