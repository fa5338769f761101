/*
 * Confirm button of the unbound-card dialog. It sets popOnResume on the amount screen, opens the
 * payment SDK's bank-account screen for the current account with an AccountInfoCallback, then
 * closes the dialog.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.cert.PaySdk;

/**
 * 未绑定银行卡确定事件
 */
class UnboundCardConfirmClick implements OnClickListener {
    final InputSumResponseCallback parent;

    UnboundCardConfirmClick(InputSumResponseCallback inputSumResponseCallback) {
        parent = inputSumResponseCallback;
    }

    @Override
    public void onClick(View v) { // 绑定银行卡
        parent.receiveSum.popOnResume = true;
        PaySdk.accountInfo(
                parent.receiveSum.hostActivity,
                Integer.parseInt(CustomerInfo.getInstance(parent.receiveSum.hostActivity, null)
                        .getAcctID()), new AccountInfoCallback(this));
        parent.receiveSum.errorDialog.dismiss();
    }
}
