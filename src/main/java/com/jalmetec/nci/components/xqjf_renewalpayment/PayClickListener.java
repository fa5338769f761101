/*
 * Starts an SDK payment for the RenePay page when its pay button is tapped. It builds PayParams
 * from the customer account ID, the page's order number, amount and goods name, and the current
 * time. It hands those to PaySdk.pay with a PayResultListener, which leaves the flow once the SDK
 * reports back.
 */
package com.jalmetec.nci.components.xqjf_renewalpayment;

import android.view.View;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.image.DebugLog;
import com.dalrotia.xinhuapay.model.PayParams;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

class PayClickListener implements View.OnClickListener {
    final RenePay payPage;

    PayClickListener(RenePay renePay) {
        payPage = renePay;
    }

    @Override
    public void onClick(View v) {
        // showDialog works as a one-shot guard. The first tap clears it and restyles the button,
        // and later taps return at once, so a payment is not started twice while the flag stays
        // false.
        if (payPage.showDialog) {
            payPage.showDialog = false;
            payPage.payButton.setBackgroundResource(R.drawable.button_xqjf_check_btn);
        } else {
            return;
        }

        PayParams params = new PayParams();

        // Integer.parseInt throws NumberFormatException if the stored account ID is not a plain
        // decimal integer, and in that case the SDK is never called.
        params.acctID = Integer.parseInt(CustomerInfo.getInstance(payPage.hostActivity, null).getAcctID());
        params.debitOnlyInd = "Y"; // 借记卡
        params.merchantId = "YOUR_MERCHANT_ID";
        params.merOrderId = payPage.indentNo;
        // The pattern gives a 14-digit stamp of year, month, day, 24-hour hour, minute and second,
        // using the device's default time zone.
        params.merSysTime = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date(System.currentTimeMillis()));
        params.ownerOnlyInd = "Y";
        params.txnAmt = new BigDecimal(payPage.payAmount);
        params.productDesc = payPage.goodName;
        params.productType = "209";// 业务类型
        params.txnMemo = payPage.goodName;
        DebugLog.Log(RenePay.TAG, "PayParams----->支付平台帐号:" + params.acctID + "/订单号:" + params.merOrderId + "/支付金额:" + params.txnAmt
                + "/");
        // 调用支付接口开始支付
        com.dalrotia.xinhuapay.cert.PaySdk.pay(payPage.hostActivity, params, new PayResultListener(this));

    }
}
