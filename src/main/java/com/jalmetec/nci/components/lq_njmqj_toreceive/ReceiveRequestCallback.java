/*
 * Handles a successful network reply for the detail screen: after the base class runs, it calls
 * canclDialog, decodes the response text, and passes the result to parseIndentResult.
 */
package com.jalmetec.nci.components.lq_njmqj_toreceive;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class ReceiveRequestCallback extends RequestCallback {
    final AnnuityReceiveDetail detail;

    ReceiveRequestCallback(AnnuityReceiveDetail detail,
                           FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.detail = detail;
    }

    @Override
    public void onSuccess(ResponseInfo responseInfo) {
        super.onSuccess(responseInfo);
        canclDialog();
        // If decoding throws, result stays null and null is still passed on, so parseIndentResult
        // receives every reply, including ones that could not be decoded.
        String result = null;
        try {
            Log.e("请求成功", ResponseDecoder.decode(responseInfo.result.toString())
                    + "");
            result = ResponseDecoder.decode(responseInfo.result.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        detail.parseIndentResult(result);
    }
}
