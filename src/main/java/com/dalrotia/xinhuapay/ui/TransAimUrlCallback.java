/*
 * Requests the transfer target URL during real-name authentication on NameAuthPage. Depending on
 * the response's isNeedJump flag, it then either continues to pay-password setup or hands over to
 * a separate jump page.
 */
package com.dalrotia.xinhuapay.ui;

import android.content.Intent;

import com.dalrotia.xinhuapay.model.AskForTransAimUrlResponse;
import com.dalrotia.xinhuapay.net.ApiCallback;

class TransAimUrlCallback extends ApiCallback<AskForTransAimUrlResponse> {
	final NameAuthPage page;

	TransAimUrlCallback(NameAuthPage page, Class<AskForTransAimUrlResponse> responseClass) {
		super(responseClass);
		this.page = page;
	}

	/**
	 * Builds the jump intent from the stored response plus the page's certRequest and account ID.
	 * bizType is always "N".
	 */
	private void jumpToCcbPage() {
		Intent intent = new Intent(this.page, JumpCCBPage.class);
		intent.putExtra("jumpType", this.page.authResponse.jumpType);
		intent.putExtra("aimUrl", this.page.authResponse.aimUrl);
		intent.putExtra("accreditId", this.page.authResponse.accreditId);
		intent.putExtra("channelId", this.page.authResponse.channelId);
		intent.putExtra("bizType", "N");
		intent.putExtra("title", "实名认证");
		intent.putExtra("object", this.page.certRequest);
		intent.putExtra("acctID", this.page.acctId);
		this.page.startActivity(intent);
	}

	@Override
	public void fail(String msg) {
		this.page.progressDialog.dismiss();
		this.page.showDialog("交易跳转目的URL获取失败", msg);
	}

	@Override
	public void success(AskForTransAimUrlResponse r) {
		this.page.progressDialog.dismiss();
		// authResponse is first replaced with an empty response, so a failed call does not leave
		// an earlier response on the page.
		this.page.authResponse = new AskForTransAimUrlResponse();
		if (r.isSuccess()) {
			this.page.authResponse = r;

			// "N" copies accreditId and channelId into certRequest before opening pay-password
			// setup. "Y" opens the jump page. Any other value does nothing further.
			if (this.page.authResponse.isNeedJump.equals("N")) {
				this.page.certRequest.accreditId = r.accreditId;
				this.page.certRequest.channelId = r.channelId;
				this.page.openSetPayPwd(this.page.certRequest);
			} else if (this.page.authResponse.isNeedJump.equals("Y")) {
				jumpToCcbPage();
			}
		} else {
			this.page.showDialog("交易跳转目的URL获取失败", r.head.respCodeDesc);
		}
	}
}
