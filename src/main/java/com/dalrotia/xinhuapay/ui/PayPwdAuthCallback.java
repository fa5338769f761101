/*
 * Handles the answer to a pay-password request for PayPwdAuthPage. A non-empty cardNo on the page
 * means password setting, otherwise password authentication. That mode picks the dialog titles and
 * the next step.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.model.PasswdVerifyResponse;
import com.dalrotia.xinhuapay.net.ApiCallback;

class PayPwdAuthCallback extends ApiCallback<PasswdVerifyResponse> {
	final PayPwdAuthPage page;

	PayPwdAuthCallback(PayPwdAuthPage page, Class<PasswdVerifyResponse> responseClass) {
		super(responseClass);
		this.page = page;
	}

	@Override
	public void fail(String msg) {
		// The progress dialog is dismissed first on every path, both fail and success.
		this.page.progressDialog.dismiss();
		if ((this.page.cardNo != null) && (this.page.cardNo.length() > 0)) {
			this.page.showDialog("交易密码设置失败", msg);
		} else {
			this.page.showDialog("支付密码认证失败", msg);
		}
	}

	@Override
	public void success(PasswdVerifyResponse r) {
		this.page.progressDialog.dismiss();

		if (r.isSuccess()) {
			// In setting mode a successful answer goes straight to goToMoneyVerify with no dialog.
			// In authentication mode a dialog without cancel shows the server's respCodeDesc.
			if ((this.page.cardNo != null) && (this.page.cardNo.length() > 0)) {
				this.page.goToMoneyVerify();
			} else {
				this.page.showNoCancelDialog("支付密码认证成功",
						r.head.respCodeDesc, new PayPwdSuccessClickListener(
								this));
			}

		} else if ((this.page.cardNo != null) && (this.page.cardNo.length() > 0)) {
			this.page.showDialog("交易密码设置失败", r.head.respCodeDesc);
		} else {
			this.page.showDialog("支付密码认证失败", r.head.respCodeDesc);
		}
	}

}
