/*
 * Handles the response to the password-submit request. It closes the loading dialog through
 * canclDialog, decodes the body with ResponseDecoder and passes the text to detail.parseResponse.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

/**
 * 请求响应回调
 */
class PasswordResultCallback extends RequestCallback {
    final AccumulatedInterestReceiveDetail detail;

    PasswordResultCallback(AccumulatedInterestReceiveDetail accumulatedInterestReceiveDetail,
            FragmentActivity mActivity) {
        super(mActivity);
        detail = accumulatedInterestReceiveDetail;
    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo responseInfo) {
        super.onSuccess(responseInfo);

        canclDialog();

        String result = "";
        try {
            Log.e("请求成功", "" + result);
            // If decoding throws, the stack trace is printed and result keeps its empty-string
            // start value.
            result = ResponseDecoder.decode(responseInfo.result.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // parseResponse is reached on each onSuccess, and gets "" when decoding failed.
        detail.parseResponse(result);
    }
}
