/*
 * Handles the bank-card BIN check for NameAuthPage and picks the next step of real-name
 * authentication from the response's process type.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.model.BinINQResponse;
import com.dalrotia.xinhuapay.model.RemoteBuildCertRequest;
import com.dalrotia.xinhuapay.net.ApiCallback;

class BinQueryCallback extends ApiCallback<BinINQResponse> {
	final NameAuthPage page;
	private final RemoteBuildCertRequest request;

	BinQueryCallback(NameAuthPage page, Class<BinINQResponse> responseClass, RemoteBuildCertRequest request) {
		super(responseClass);
		this.page = page;
		this.request = request;
	}

	@Override
	public void fail(String msg) {
		this.page.progressDialog.dismiss();
		this.page.showDialog("银行卡校验失败", msg);
	}

	@Override
	public void success(BinINQResponse r) {
		this.page.progressDialog.dismiss();
		// Type "I" marks the shared request and goes straight to pay-password setup. Type "T"
		// marks it and first asks for the transfer target URL. Any other value does nothing beyond
		// closing the progress dialog.
		if (r.isSuccess()) {
			if (r.bizProcessType.equals("I")) {
				this.request.bizProcessType = "I";
				this.page.openSetPayPwd(this.request);
			} else if (r.bizProcessType.equals("T")) {
				this.request.bizProcessType = "T";
				this.page.requestTransAimUrl();
			}
		} else {
			this.page.showDialog("银行卡校验失败", r.head.respCodeDesc);
		}
	}
}
