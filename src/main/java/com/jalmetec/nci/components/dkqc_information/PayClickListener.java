/*
 * Starts payment from the order-detail screen: a tap while pendingFlag is set clears it, greys the
 * confirm button and sends PayParams built from the customer account, order number, amount and
 * product name to the SDK, with PayResultCallback taking the result.
 */
package com.jalmetec.nci.components.dkqc_information;

import android.view.View;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.cert.PaySdk;
import com.dalrotia.xinhuapay.model.PayParams;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

class PayClickListener implements View.OnClickListener
{

	final PolicyLoanRepaymentOrderDetail detail;

	PayClickListener(PolicyLoanRepaymentOrderDetail detail)
	{
		this.detail = detail;
	}

	@Override
	public void onClick(View v)
	{
		// While pendingFlag is false a tap does nothing, so a second tap sends no second payment
		// unless the flag is set again elsewhere.
		if (detail.pendingFlag)
		{
			detail.pendingFlag = false;
			detail.confirmButton.setBackgroundResource(R.drawable.disabled_button_selector);

			PayParams params = new PayParams();
			// A non-numeric account ID throws here after the flag was cleared, leaving the button
			// disabled and no payment sent.
			params.acctID = Integer.parseInt(CustomerInfo.getInstance(detail.hostActivity, null).getAcctID());
			params.debitOnlyInd = "Y";
			params.merchantId = "YOUR_MERCHANT_ID";
			params.merOrderId = detail.indentNo;
			params.merSysTime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(
					System.currentTimeMillis()));
			params.ownerOnlyInd = "Y";
			params.txnAmt = new BigDecimal(detail.paySum);
			params.productDesc = detail.goodName;
			params.productType = "208";
			params.txnMemo = detail.goodName;
			params.txnType = "D01";

			PaySdk.pay(detail.hostActivity, params, new PayResultCallback(this));
		}
	}

}
