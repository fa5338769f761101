/*
 * Starts payment of the receivable order through the payment SDK. A firstLoad guard lets the
 * button act once and greys it. The order number, amount and product name come from the receivable
 * page, and the account ID is parsed from the customer info.
 */
package com.jalmetec.nci.components.dkxd_information;

import com.jalmetec.nci.R;
import android.view.View;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.model.PayParams;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

class ReceivablePayClickListener implements View.OnClickListener {
	final PolicyLoanCreditReceivable receivable;

	ReceivablePayClickListener(PolicyLoanCreditReceivable receivable) {
		this.receivable = receivable;
	}

	@Override
	public void onClick(View view) {
		// After the first tap firstLoad stays false here, so later taps do nothing.
		if (receivable.firstLoad) {
			receivable.firstLoad = false;
			receivable.actionButton
					.setBackgroundResource(R.drawable.c_button_gray);

			PayParams payParams = new PayParams();
			payParams.acctID = Integer.parseInt(CustomerInfo.getInstance(
					receivable.activity, null).getAcctID());// 用户标识
			payParams.debitOnlyInd = "Y";// 扣款
			payParams.merchantId = "zsxh";// 商户号
			payParams.merOrderId = receivable.indentNo;// 订单号
			// Fourteen digits, year to second, taken from the device clock in its default time
			// zone.
			payParams.merSysTime =new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.
					currentTimeMillis()));// 交易时间
			payParams.ownerOnlyInd = "Y";
			// paySum must parse as a plain decimal; a comma-grouped string would make the
			// BigDecimal constructor throw.
			payParams.txnAmt = new BigDecimal(receivable.paySum);// 交费金额
			payParams.productDesc = receivable.goodName;
			payParams.productType = "207";// 产品类型
			payParams.txnMemo = receivable.goodName;// 备注
			payParams.txnType = "D01";// 交易类型 ：业务类型”D01”
			com.dalrotia.xinhuapay.cert.PaySdk.pay(receivable.activity, payParams,
					new ReceivablePayResultListener(this));// 调取支付SDK
		}
	}
}
