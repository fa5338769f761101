/*
 * Builds payment parameters from the clicked order and the customer's account, then hands them to
 * the payment SDK with a PayResultListener for the outcome.
 */
package com.jalmetec.nci.adapter;

import android.view.View;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.model.PayParams;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

class PayClickListener implements View.OnClickListener {
    final IndentAdapter adapter;
    private final int position;

    PayClickListener(IndentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PayParams payParams = new PayParams();
        // The account ID must be a numeric string, or Integer.parseInt throws
        // NumberFormatException.
        payParams.acctID = Integer.parseInt(CustomerInfo.getInstance(
                adapter.activity, null).getAcctID());
        payParams.debitOnlyInd = "Y";
        payParams.merchantId = "zsxh";
        payParams.merOrderId = adapter.orders.get(position).getIndentNo();
        // Current local time as fourteen digits, year through seconds.
        payParams.merSysTime = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date(System.currentTimeMillis()));
        payParams.ownerOnlyInd = "Y";
        // With a null paySum, txnAmt is left at its default. Otherwise the string is used as is,
        // keeping any sign that the list display drops.
        if (adapter.orders.get(position).getPaySum() != null) {
            payParams.txnAmt = new BigDecimal(adapter.orders.get(position).getPaySum());
        }
        payParams.productDesc = adapter.orders.get(position).getGoodName();
        payParams.productType = adapter.orders.get(position).getProductType();
        payParams.txnMemo = adapter.orders.get(position).getGoodName();

        com.dalrotia.xinhuapay.cert.PaySdk.pay(adapter.activity, payParams, new PayResultListener(this));
    }
}
