/*
 * Receives the result of the account-info call started from the detail page's bank-card dialog.
 * onResult has an empty body, so the result is ignored.
 */
package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

/**账户信息回调*/
class DetailAccountInfoCallback implements ResultCallback {

    final DetailAccountInfoClickListener clickListener;

    DetailAccountInfoCallback(DetailAccountInfoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(CallbackResult result) {}
}
