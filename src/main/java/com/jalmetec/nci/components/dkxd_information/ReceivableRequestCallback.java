/*
 * Handles the renewloanReceivable request for PolicyLoanCreditReceivable. On success it decodes
 * the response and passes it to handleResponse. On failure it turns the page's action button into
 * a retry button.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class ReceivableRequestCallback extends RequestCallback {
    final PolicyLoanCreditReceivable receivable;

    ReceivableRequestCallback(PolicyLoanCreditReceivable reviewDetail, FragmentActivity activity)
    {
        super(activity);
        receivable = reviewDetail;
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException exception, String msg)
    {
        super.onFailure(exception, msg);
        // Replaces any listener the button already has, including a pay listener set earlier.
        receivable.actionButton.setBackgroundResource(R.drawable.btn_bottom_update);
        receivable.actionButton.setOnClickListener(new RetryClickListener(this));
    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo responseInfo)
    {
        super.onSuccess(responseInfo);
        canclDialog();
        try
        {
            String s = ResponseDecoder.decode(responseInfo.result.toString());
            Log.e("请求成功", s);
            receivable.handleResponse(s);
            return;
        }
        catch (Exception e1)
        {
            e1.printStackTrace();
            // handleResponse catches its own exceptions, so this fallback is reached when decoding
            // or reading the result fails; it reuses the retry setup above.
            onFailure(new com.lidroid.xutils.exception.HttpException(e1), e1.getMessage());
        }
    }
}
