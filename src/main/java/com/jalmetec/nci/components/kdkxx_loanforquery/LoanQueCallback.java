/*
 * Network callback for the loan query. On failure it shows a one-button prompt with the
 * service_request_fail text, and its close listener finishes the activity. On success it decodes
 * the response and passes the text to the fragment's handleLoanResponse.
 */
package com.jalmetec.nci.components.kdkxx_loanforquery;

import android.support.v4.app.FragmentActivity;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class LoanQueCallback extends RequestCallback {

    final LoanQueFragment fragment;

    LoanQueCallback(LoanQueFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
        super.onFailure(error, msg);
        fragment.dialog = new MessageDialog(fragment.hostActivity, 1, "确定", null,
                new LoanQueDialogCloseListener(this), null, "提示", fragment.getResources().getString(
                        R.string.service_request_fail));
        fragment.dialog.show();
    }

    @Override
    public void onSuccess(ResponseInfo response) {
        super.onSuccess(response);
        // If decoding throws, the exception is only printed, and the empty starting value is still
        // passed to handleLoanResponse.
        String result = "";
        try {
            result = ResponseDecoder.decode(response.result.toString());
            System.out.println("111------>" + result);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // 处理应答
        fragment.handleLoanResponse(result);
    }
}
