/*
 * Handles the loan-detail response for the PolicyPledgeLoans screen by closing the loading dialog,
 * decoding the body and passing the text to loans.parseLoanInfo.
 */
package com.jalmetec.nci.components.bddk_information;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

import java.text.DecimalFormat;

/**
 * 详情回调
 */
class PolicyPledgeLoansInfoCallback extends RequestCallback {

    final PolicyPledgeLoans loans;

    PolicyPledgeLoansInfoCallback(PolicyPledgeLoans loans,
                                  FragmentActivity activity) {
        super(activity);
        this.loans = loans;
    }

    @Override
    public void onSuccess(ResponseInfo responseInfo) {
        super.onSuccess(responseInfo);
        // Closes the progress dialog before parsing, so it is gone even when decoding fails.
        canclDialog();

        String result = "";
        try {
            // Set before parsing so parseLoanInfo can use it. Example: "#,###.##" renders 1234.5
            // as "1,234.5".
            loans.decimalFormat = new DecimalFormat("#,###.##");
            String string = responseInfo.result.toString();
            // 解码
            result = ResponseDecoder.decode(string);
            Log.e("请求成功", result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called outside the try. If decoding throws, parseLoanInfo still runs, with result left
        // as the empty string.
        loans.parseLoanInfo(result);

    }



}
