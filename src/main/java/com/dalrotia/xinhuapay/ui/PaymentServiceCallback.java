/*
 * Handles the payment request from PayCheckPage. On success it sets the shared
 * BankDictionary.loading flag and shows the return dialog; on failure it shows the server's
 * message.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.model.PaymentServiceResponse;
import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.bank.BankDictionary;

class PaymentServiceCallback extends ApiCallback<PaymentServiceResponse> {
	final PayCheckPage page;

	PaymentServiceCallback(PayCheckPage page, Class<PaymentServiceResponse> responseClass) {
		super(responseClass);
		this.page = page;
	}

	@Override
	public void fail(String msg) {
		this.page.progressDialog.dismiss();
		this.page.showDialog("支付失败", msg);
	}

	@Override
	public void success(PaymentServiceResponse r) {
		this.page.progressDialog.dismiss();

		if (r.isSuccess()) {
			// loading is a static field, so setting it is seen by every reader of BankDictionary,
			// not only by this page.
			BankDictionary.loading = true;

			this.page.showReturnDialog("支付成功");
		} else {
			this.page.showDialog("支付失败", r.head.respCodeDesc);
		}
	}
}
