/*
 * Handles the reply to the e-mail reset request and stores whichever dialog it shows in the
 * owner's dialog field.
 */
package com.jalmetec.nci.components.forget_password;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * Reply to the e-mail reset: "0" says the mail is on its way and closes the screen; any other
 * code but "99" shows ResultMsg.
 */
class EmailResetCallback extends RequestCallback {

	final ForgetPasswordWaySelect owner;

	EmailResetCallback(ForgetPasswordWaySelect owner) {
		super(owner.hostActivity);
		this.owner = owner;
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		// The base callback runs first, whatever the reply holds.
		super.onSuccess(responseInfo);
		JSONObject json = null;
		// A reply that fails to decode or parse leaves json null, and the method returns without
		// showing anything.
		try {
			json = JSONObject.parseObject(ResponseDecoder.decode(responseInfo.result.toString()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (json == null) {
			return;
		}
		String resultCode = json.getString("ResultCode");
		if ("0".equals(resultCode)) {
			// Only the success dialog gets a confirm listener, WaySelectCloseListener; the error
			// dialog passes null there.
			owner.dialog = new MessageDialog(owner.hostActivity, 1, "确定", null,
					new WaySelectCloseListener(owner), null, "提示", "重置密码的邮件已发送到您的注册邮箱，请查收");
			owner.dialog.show();
		} else if (!"99".equals(resultCode)) {
			owner.dialog = new MessageDialog(owner.hostActivity, 1, "确定", null,
					null, null, "提示", json.getString("ResultMsg"));
			owner.dialog.show();
		}
	}
}
