/*
 * Response handler for the submit request of InsuredGetStyleChangeSubmit. On success it decodes
 * the response body with ResponseDecoder, logs it and hands the decoded text to
 * submit.handleSubmitResponse.
 */
package com.jalmetec.nci.components.bg_lqxs_applicationforchange;

import android.support.v4.app.FragmentActivity;

import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class StyleChangeSubmitCallback extends RequestCallback {

    final InsuredGetStyleChangeSubmit submit;

    StyleChangeSubmitCallback(InsuredGetStyleChangeSubmit submit, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.submit = submit;
    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo responseInfo) {
        // The body is decoded twice, once for the log and once for the handler. Any exception from
        // either decode or from the handler is only printed.
        try {
            com.lidroid.xutils.util.LogUtils.e("请求成功" + ResponseDecoder.decode(responseInfo.result.toString()));
            submit.handleSubmitResponse(ResponseDecoder.decode(responseInfo.result.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try block whether or not decoding or handling failed.
        super.onSuccess(responseInfo);
    }

}
