package com.jalmetec.nci.components.xqjf_renewalpayment;

import com.dalrotia.xinhuapay.cert.w;

class AccountInfoResultListener implements com.dalrotia.xinhuapay.b.b {
    final AccountInfoClickListener2 accountInfoClickListener;

    AccountInfoResultListener(AccountInfoClickListener2 accountInfoClickListener) {
        this.accountInfoClickListener = accountInfoClickListener;
    }

    @Override
    public void onResult(w result) {
    }
}
