/*
 * Handles the reply to the payment-history request. It first lets the base RequestCallback process
 * the response, then decodes the body with ResponseDecoder. The decoded text goes to the owning
 * PayQueHisFragment's renderPayRecords.
 */
package com.jalmetec.nci.components.jf_payinforquery;

import android.support.v4.app.FragmentActivity;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class PayQueHisCallback extends RequestCallback {

    final PayQueHisFragment fragment;

    /**
     * The host activity goes to the base RequestCallback, and the fragment is kept to receive the
     * decoded result.
     */
    PayQueHisCallback(PayQueHisFragment fragment, FragmentActivity hostActivity) {
        super(hostActivity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResponseInfo response) {
        super.onSuccess(response);
        String result = "";
        // If decoding throws, renderPayRecords is not called.
        try {
            result = ResponseDecoder.decode(response.result.toString());
        } catch (Exception e1) {
            e1.printStackTrace();
            return;
        }
        // 处理应答
        fragment.renderPayRecords(result);
    }
}
