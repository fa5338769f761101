package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.cert.PaySdk;

class PayPwdAuthClickListener implements OnClickListener {

    final UniversalInsuranceReceiveDetail detail;

    PayPwdAuthClickListener(UniversalInsuranceReceiveDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        // The "no trade password" dialog is closed before the account ID is parsed, so it is
        // already gone if parseInt throws.
        detail.dialog.dismiss();
        PaySdk.payPwdAuth(
                detail.hostActivity,
                Integer.parseInt(CustomerInfo.getInstance(detail.hostActivity, null)
                        .getAcctID()), null, new PayPwdAuthCallback(this));
    }
}
