/*
 * Callback of the renewal order request. On failure it lets the base class handle the error, then
 * turns the page's pay button into a retry button. On success it calls canclDialog, decodes the
 * response and hands the text to RenePay.applyOrderResult.
 */
package com.jalmetec.nci.components.xqjf_renewalpayment;

import android.support.v4.app.FragmentActivity;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.image.DebugLog;

class OrderRequestCallback extends RequestCallback {
    final RenePay payPage;

    OrderRequestCallback(RenePay renePay, FragmentActivity activity) {
        super(activity);
        payPage = renePay;
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
        super.onFailure(error, msg);
        // Resets the pay button's background and rebinds the button to a RetryClickListener over
        // this callback.
        payPage.payButton.setBackgroundResource(R.drawable.button_xqjf_check_btn);
        payPage.payButton.setOnClickListener(new RetryClickListener(this));
    }

    @Override
    public void onSuccess(ResponseInfo info) {
        super.onSuccess(info);
        canclDialog();
        String result = null;
        try {
            result = ResponseDecoder.decode(info.result.toString());
            DebugLog.Log(RenePay.TAG, "result------>" + result);
        } catch (Exception e) {
            e.printStackTrace();
            // A response that cannot be decoded is only printed, and applyOrderResult is not
            // reached.
            return;
        }

        RenePay.applyOrderResult(payPage, result);
    }

}
