/*
 * Starts a debit payment for the reinstatement order through the pay SDK. It fills PayParams from
 * the details fragment's order number, amount and goods name, plus the session's account id.
 * backOnResume acts as a one-shot guard: a click proceeds only while it is true and clears it at
 * once, so repeated taps do nothing until it is set again.
 */
package com.jalmetec.nci.components.bdfx_information;

import android.view.View;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.cert.PaySdk;
import com.dalrotia.xinhuapay.model.PayParams;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

class PayClickListener implements View.OnClickListener {
	final PolicyReinstatementOrderDetails details;

	PayClickListener(PolicyReinstatementOrderDetails details) {
		this.details = details;
	}

	@Override
	public void onClick(View v) {
		if (details.backOnResume) {
			details.backOnResume = false;
			details.submitButton
					.setBackgroundResource(R.drawable.menu_btn_shortcut);
			PayParams payParams = new PayParams();
			payParams.acctID = Integer.parseInt(CustomerInfo.getInstance(
					details.hostActivity, null).getAcctID());
			payParams.debitOnlyInd = "Y";
			payParams.merchantId = "zsxh";
			payParams.merOrderId = details.indentNo;
			// This is local time as fourteen digits, so a payment at 14:05:09 gives a string
			// ending in 140509.
			payParams.merSysTime = new SimpleDateFormat("yyyyMMddHHmmss")
					.format(new Date(System.currentTimeMillis()));
			payParams.ownerOnlyInd = "Y";
			// BigDecimal(String) keeps the amount exactly as written, so "12.50" stays 12.50. A
			// null or non-numeric paySum throws before the SDK is called.
			payParams.txnAmt = new BigDecimal(details.paySum);
			payParams.productDesc = details.goodName;
			payParams.productType = "204";
			payParams.txnMemo = details.goodName;
			payParams.txnType = "D01";
			PaySdk.pay(details.hostActivity, payParams,
					new PayResultListener(this));
		}
	}
}
