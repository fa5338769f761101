/*
 * Opens the payment SDK's bank-account screen for the current customer's account, then dismisses
 * bindCardDialog. popOnResume is set before the SDK call.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.cert.PaySdk;

/**
 * 银行开启界面事件
 */
class AccountInfoClick implements OnClickListener {

    final AccumulatedInterestReceive receive;

    AccountInfoClick(AccumulatedInterestReceive accumulatedInterestReceive) {
        receive = accumulatedInterestReceive;
    }

    @Override
    public void onClick(View v) {
        // 跳转银行界面
        receive.popOnResume = true;
        PaySdk.accountInfo(
                receive.hostActivity,
                Integer.parseInt(CustomerInfo.getInstance(receive.hostActivity, null).getAcctID()),
                new AccountInfoResultCallback(this));
        receive.bindCardDialog.dismiss();
    }

}
