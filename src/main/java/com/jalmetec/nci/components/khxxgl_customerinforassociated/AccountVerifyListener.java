/*
 * Receives the PaySdk account verification result, first clears the shared certificate
 * information, then picks one of three outcomes. Dialogs go into the submit fragment's
 * alertDialog, reached through owner.owner.owner, so that their button listeners can dismiss them.
 */
package com.jalmetec.nci.components.khxxgl_customerinforassociated;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.view.MessageDialog;
import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

class AccountVerifyListener implements ResultCallback {
	private final String isTradePwd;

	private final JSONObject indentDetail;
	final TradePwdCallback owner;
	AccountVerifyListener(TradePwdCallback owner, String isTradePwd, JSONObject indentDetail) {
		this.owner = owner;
		this.isTradePwd = isTradePwd;
		this.indentDetail = indentDetail;
	}

	/**
	 * Success needs isTradePwd "0", a code other than 1, 3 or 4, and a non-empty customerNo.
	 * Failure is any of those codes or a missing or empty customerNo. What remains is a good
	 * result with isTradePwd not "0" (for example "1" with code 0 and customerNo present), and
	 * that case only finishes the activity.
	 */
	@Override
	public void onResult(CallbackResult result) {
		// 清除公共证件信息
		CustomerInfo.clearSertificationInfor();

		//账户认证和绑定账户成功
		if("0".equals(isTradePwd) && result.code != 3
			&& result.code != 4 && result.code != 1
			&& indentDetail.getString("customerNo") != null && !"".equals(indentDetail.getString("customerNo"))) {
			//提示认证成功
			this.owner.owner.owner.alertDialog = new MessageDialog(
				this.owner.owner.owner.hostActivity, 2, "确定", "取消",
				new AccountVerifySuccessListener(this), new AccountVerifyCancelListener(this), "提示", this.owner.owner.owner.getResources().getString(R.string.accounit_verify_success));
			this.owner.owner.owner.alertDialog.show();
		} else {
			if(result.code == 3 || result.code == 4 || result.code == 1
				|| indentDetail.getString("customerNo") == null || "".equals(indentDetail.getString("customerNo"))) { //认证失败
				this.owner.owner.owner.alertDialog = new MessageDialog(
					this.owner.owner.owner.hostActivity, 1, "确定", null,
					new AccountVerifyFailListener(this), null, "提示", "认证失败");
				this.owner.owner.owner.alertDialog.show();
			} else {//账户返回
				this.owner.owner.owner.hostActivity.finish();
			}		
		}
	}
}
