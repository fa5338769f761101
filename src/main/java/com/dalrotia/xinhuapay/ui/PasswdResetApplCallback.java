/*
 * Handles the pay-password reset application from ResetPwdPage. On success it moves on to
 * ResetPwdVerifyPage, carrying the response, the account ID, the constructor's auth code and the
 * remittance expiry date.
 */
package com.dalrotia.xinhuapay.ui;

import android.content.Intent;

import com.dalrotia.xinhuapay.model.PasswdResetApplResponse;
import com.dalrotia.xinhuapay.net.ApiCallback;

class PasswdResetApplCallback extends ApiCallback<PasswdResetApplResponse> {
	final ResetPwdPage page;
	private final String authCode;

	PasswdResetApplCallback(ResetPwdPage page, Class<PasswdResetApplResponse> responseClass, String authCode) {
		super(responseClass);
		this.page = page;
		this.authCode = authCode;
	}

	@Override
	public void fail(String msg) {
		this.page.progressDialog.dismiss();
		this.page.showDialog("支付密码重置失败", msg);
	}

	@Override
	public void success(PasswdResetApplResponse r) {
		this.page.progressDialog.dismiss();

		if (r != null) {
			// The response is kept on the page even when it reports failure.
			this.page.applResponse = r;

			if (r.isSuccess()) {
				Intent intent = new Intent(this.page, ResetPwdVerifyPage.class);
				// The page's own merOrderId overwrites the one in the response before the response
				// is passed on, so the verify page sees the order ID the page already held.
				this.page.applResponse.merOrderId = this.page.merOrderId;
				intent.putExtra("obj", this.page.applResponse);
				intent.putExtra("acctID", this.page.acctId);
				intent.putExtra("authCode", this.authCode);
				this.page.remitExpiryDate = r.remitExpiryDate;
				intent.putExtra("remitExpiryDate", this.page.remitExpiryDate);
				intent.putExtra("title", "重置支付密码");
				this.page.startActivity(intent);
			} else {
				this.page.showDialog("支付密码重置失败", r.head.respCodeDesc);
			}
		}
	}
}
