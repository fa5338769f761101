/*
 * Reacts to the reply for a verification-code request issued by ForgetPasswordWaySelect, decoding
 * the body with ResponseDecoder before reading it as JSON.
 */
package com.jalmetec.nci.components.forget_password;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * Reply to the SMS code request: "0" starts the resend countdown; any other code but "99" shows
 * ResultMsg in a dialog that only closes.
 */
class SmsCodeRequestCallback extends RequestCallback {

	final ForgetPasswordWaySelect owner;

	SmsCodeRequestCallback(ForgetPasswordWaySelect owner) {
		super(owner.hostActivity);
		this.owner = owner;
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		JSONObject json = null;
		try {
			// A decode or parse failure is only logged; json stays null and the reply is ignored,
			// with no dialog and no countdown.
			json = JSONObject.parseObject(ResponseDecoder.decode(responseInfo.result.toString()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (json == null) {
			return;
		}
		// A missing ResultCode is null, which matches neither test, so it also opens the dialog.
		String resultCode = json.getString("ResultCode");
		if ("0".equals(resultCode)) {
			owner.startCountDown();
		} else if (!"99".equals(resultCode)) {
			owner.dialog = new MessageDialog(owner.hostActivity, 1, "确定", null,
					new SelectDialogDismissListener(this), null, "提示", json.getString("ResultMsg"));
			owner.dialog.show();
		}
	}
}
