/*
 * Fills MyAuthInfoPage's account-information views from a total-info query, or shows a failure
 * dialog. Both fail and success first dismiss the page's progress dialog. BankDictionary maps the
 * ID-type and certification-status codes to display text, and CommonUtil formats the ID and mobile
 * numbers before they are shown. A null response only closes the progress dialog.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.model.TotalInfoQueryResponse;
import com.dalrotia.xinhuapay.bank.BankDictionary;
import com.dalrotia.xinhuapay.util.CommonUtil;
import com.dalrotia.xinhuapay.net.ApiCallback;

class AccountInfoCallback extends ApiCallback<TotalInfoQueryResponse> {
	final MyAuthInfoPage page;

	AccountInfoCallback(MyAuthInfoPage page, Class<TotalInfoQueryResponse> responseClass) {
		super(responseClass);
		this.page = page;
	}

	@Override
	public void fail(String msg) {
			this.page.progressDialog.dismiss();
			this.page.showDialog("账户信息获取失败", msg);
	}

	@Override
	public void success(TotalInfoQueryResponse r) {
		this.page.progressDialog.dismiss();
		if (null != r && r.isSuccess()) {
			this.page.nameView.setText(r.name);
			this.page.paperTypeView.setText(BankDictionary.idTypes.get(r.idType));
			this.page.paperNumView.setText(CommonUtil.getIdNumber(r.idNo));
			// The auth level view is left unchanged when both statuses are null or blank. When
			// both are set, their two labels are joined with 、, so codes A and B show as
			// label(A)、label(B).
			if (!((r.otcCerStatus == null || r.otcCerStatus.trim().equals("")) && (r.remoteCerStatus == null || r.remoteCerStatus
					.trim().equals("")))) {
				if (r.otcCerStatus != null && !r.otcCerStatus.trim().equals("")) {
					if (r.remoteCerStatus != null && !r.remoteCerStatus.trim().equals("")) {
						this.page.authLevelView.setText(BankDictionary.authModes.get(r.otcCerStatus) + "、"
								+ BankDictionary.authModes.get(r.remoteCerStatus));
					} else {
						this.page.authLevelView.setText(BankDictionary.authModes.get(r.otcCerStatus));
					}
				} else {
					this.page.authLevelView.setText(BankDictionary.authModes.get(r.remoteCerStatus));
				}
			}
			this.page.authNameView.setText(r.name);
			this.page.mobileNumView.setText(CommonUtil.getMobileNo(r.mobileNo));
			// A null limit shows empty text; otherwise the value is shown in its double form, so
			// 5000 appears as 5000.0.
			this.page.payMaxView.setText(r.transCashLimitAMt == null ? "" : r.transCashLimitAMt.doubleValue() + "");
		} else if (r != null) {
				this.page.showDialog("账户信息获取失败", r.head.respCodeDesc);
		}
	}
}
