/*
 * Handles the final pay-password reset on ResetPwdNoAuthPage. On success it shows a dialog that
 * cannot be cancelled, and that dialog's button reports completion through
 * ResetPwdSuccessClickListener.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.model.BindPasswdResetResponse;
import com.dalrotia.xinhuapay.net.ApiCallback;

class BindPasswdResetCallback extends ApiCallback<BindPasswdResetResponse> {
	final ResetPwdNoAuthPage page;

	BindPasswdResetCallback(ResetPwdNoAuthPage page,
			Class<BindPasswdResetResponse> responseClass) {
		super(responseClass);
		this.page = page;
	}

	@Override
	public void fail(String msg) {
		this.page.progressDialog.dismiss();
		this.page.showDialog("支付密码重置失败", msg);
		// Clearing merOrderId on every failure means the page no longer holds the order ID from
		// the earlier SMS application.
		this.page.merOrderId = null;
	}

	@Override
	public void success(BindPasswdResetResponse r) {
		this.page.progressDialog.dismiss();

		if (r != null) {
			if (r.isSuccess()) {
				this.page.showNoCancelDialog("", "支付密码重置成功",
						new ResetPwdSuccessClickListener(this));
			} else {
				this.page.showDialog("支付密码重置失败", r.head.respCodeDesc);
				this.page.merOrderId = null;
			}
		}
	}

}
