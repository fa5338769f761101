/*
 * Handles the SMS verification-code request on PayCheckPage. The resend countdown starts whether
 * the request failed or succeeded.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.model.GetMobileCodeResponse;
import com.dalrotia.xinhuapay.net.ApiCallback;

class MobileCodeCallback extends ApiCallback<GetMobileCodeResponse> {
	final PayCheckPage page;

	MobileCodeCallback(PayCheckPage page, Class<GetMobileCodeResponse> responseClass) {
		super(responseClass);
		this.page = page;
	}

	@Override
	public void fail(String msg) {
		this.page.progressDialog.dismiss();
		this.page.startCountdown();
		this.page.showDialog("验证码获取失败", msg);
	}

	@Override
	public void success(GetMobileCodeResponse r) {
		this.page.progressDialog.dismiss();
		this.page.startCountdown();

		if ((r != null) && (r.isSuccess())) {
			// A null or blank order ID leaves any earlier pendingMessage in place.
			if ((r.merOrderId != null) && (!r.merOrderId.trim().equals(""))) {
				this.page.pendingMessage = r.merOrderId;
			}
		} else if ((r != null) && ("Y".equals(r.isShowMsg))) {
			this.page.showDialog("验证码获取失败", r.head.respCodeDesc);
		}
	}
}
