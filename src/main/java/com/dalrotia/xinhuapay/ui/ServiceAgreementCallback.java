/*
 * Loads the service agreement's title and URL for NameAuthPage, keeping them in the page's
 * cardType and bankId fields. The next button is enabled once a successful response arrives.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.model.ServiceAgreementResponse;
import com.dalrotia.xinhuapay.net.ApiCallback;

class ServiceAgreementCallback extends ApiCallback<ServiceAgreementResponse> {
	final NameAuthPage page;

	ServiceAgreementCallback(NameAuthPage page, Class<ServiceAgreementResponse> responseClass) {
		super(responseClass);
		this.page = page;
	}

	@Override
	public void fail(String msg) {
		this.page.showDialog("支付协议获取失败", msg);
	}

	@Override
	public void success(ServiceAgreementResponse r) {
		if ((r != null) && (r.isSuccess())) {
			this.page.cardType = r.serviceAgreementTitle;
			this.page.bankId = r.serviceAgreementUrl;
			this.page.nextButton.setEnabled(true);
			// A null or blank title or URL falls back to a fixed default. The title is then
			// wrapped into the consent sentence, so a title X becomes 阅读并同意《X》并绑定认证银行卡, which
			// OpenStatementClickListener later passes on as the title.
			if ((this.page.cardType == null) || (this.page.cardType.trim().equals(""))) {
				this.page.cardType = "示例保险移动支付服务协议";
			}
			if ((this.page.bankId == null) || (this.page.bankId.trim().equals(""))) {
				this.page.bankId = "http://www.baidu.com";
			}
			this.page.cardType = ("阅读并同意《" + this.page.cardType + "》并绑定认证银行卡");
			this.page.readAgreementView.setText(this.page.cardType);
		} else if (r != null) {
			this.page.showDialog("支付协议获取失败", r.head.respCodeDesc);
		}
	}
}
