/*
 * Network callback that, on success, closes the dialog through canclDialog, decodes the response
 * with ResponseDecoder and passes the text to PolicyLoanCredit.parseLoanInfo.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class PolicyLoanCreditCallback extends RequestCallback {
    final PolicyLoanCredit credit;

    PolicyLoanCreditCallback(PolicyLoanCredit proposalCalculation, FragmentActivity activity)
    {
        super(activity);
        credit = proposalCalculation;
    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo responseInfo)
    {
        super.onSuccess(responseInfo);
        canclDialog();
        // Any exception from decoding or parsing is only printed; unlike
        // ReceivableRequestCallback, no failure path or dialog follows.
        try
        {
            String s = ResponseDecoder.decode(responseInfo.result.toString());
            Log.e("请求成功", s);
            credit.parseLoanInfo(s);
            return;
        }
        catch (Exception e1)
        {
            e1.printStackTrace();
        }
    }
}
