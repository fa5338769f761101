/*
 * Handles the reply to a registration request once the base callback's onSuccess has run: the body
 * is decoded, parsed as JSON, and its ResultCode picks a dialog. The success dialog is stored in
 * the RegisterActivity's dialog field, and its confirm listener gets this callback, whose
 * registerActivity field leads back to that activity.
 */
package com.jalmetec.nci.framework;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * The reply to the registration: "0" shows the success dialog, whose button logs the new user in
 * (RegisterConfirmClickListener); other codes but "99" show ResultMsg.
 */
class RegisterRequestCallback extends RequestCallback {

	final RegisterActivity registerActivity;

	RegisterRequestCallback(RegisterActivity registerActivity, FragmentActivity activity) {
		super(activity);
		this.registerActivity = registerActivity;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		super.onSuccess(responseInfo);
		JSONObject json;
		// A body that fails to decode or parse, or parses to null, ends the callback here with no
		// dialog.
		try {
			json = JSONObject.parseObject(ResponseDecoder.decode(responseInfo.result));
		} catch (Exception e) {
			return;
		}
		if (json == null) {
			return;
		}
		String resultCode = json.getString("ResultCode");
		if ("0".equals(resultCode)) {
			registerActivity.dialog = new MessageDialog(registerActivity.hostActivity, 1, "确定", null,
					new RegisterConfirmClickListener(this), null, "提示", "注册成功");
			registerActivity.dialog.show();
		} else if (!"99".equals(resultCode)) {
			// Any other code shows the server's ResultMsg, and its button has no action.
			new MessageDialog(registerActivity.hostActivity, 1, "确定", null, null, null, "提示",
					json.getString("ResultMsg")).show();
		}
	}
}
