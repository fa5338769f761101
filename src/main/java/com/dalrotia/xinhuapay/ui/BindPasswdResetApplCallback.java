/*
 * Handles the pay-password reset application sent from ResetPwdNoAuthPage, which leads to an SMS
 * verification code being sent to the account's phone.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.model.BindPasswdResetApplResponse;
import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.util.CommonUtil;

class BindPasswdResetApplCallback extends ApiCallback<BindPasswdResetApplResponse> {
	final ResetPwdNoAuthPage page;

	BindPasswdResetApplCallback(ResetPwdNoAuthPage page,
			Class<BindPasswdResetApplResponse> responseClass) {
		super(responseClass);
		this.page = page;
	}

	@Override
	public void fail(String msg) {
		this.page.progressDialog.dismiss();
		this.page.showDialog("重置密码申请失败", msg);
	}

	@Override
	public void success(BindPasswdResetApplResponse r) {
		// The resend countdown starts and the response is stored even when the application failed
		// or came back null, so applResponse may be null afterwards.
		this.page.progressDialog.dismiss();
		this.page.startCountDown();
		this.page.applResponse = r;
		if ((r != null) && (r.isSuccess())) {
			this.page.hintText.setText("已向您" + CommonUtil.getMobileNo(r.mobileNo)
					+ "手机号发送短信验证码，请在输入框中填写短信验证码");
			// BindPasswdResetCallback clears this merOrderId again whenever the reset itself
			// fails.
			this.page.merOrderId = r.merOrderId;
		} else if (r != null) {
			this.page.showDialog("验证码获取失败", r.head.respCodeDesc);
		}
	}

}
