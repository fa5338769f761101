/*
 * Handles the password-change reply the same way the profile callback does: decode with
 * ResponseDecoder, parse as JSON, branch on ResultCode, and keep the dialog in the fragment's
 * dialog field.
 */
package com.jalmetec.nci.components.sz_set;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * modifyPassword reply: "0" keeps the new password in the session and leaves the page; any other
 * code but "99" shows ResultMsg.
 */
class ModifyPasswordCallback extends RequestCallback {

	final Setting_ModifyPassword fragment;

	ModifyPasswordCallback(Setting_ModifyPassword fragment, FragmentActivity activity) {
		super(activity);
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		String result = null;
		try {
			result = ResponseDecoder.decode(responseInfo.result.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Nothing is shown when the body fails to decode or is not a JSON object.
		if (result == null || JSONObject.parseObject(result) == null) {
			return;
		}
		JSONObject json = JSONObject.parseObject(result);
		String resultCode = json.getString("ResultCode");
		if ("0".equals(resultCode)) {
			// fragment.newPassword is the upper-case MD5 of the new password, set by submit before
			// the request, so the session keeps the same form the login sends.
			UserSession.getInstance().setPassword(fragment.newPassword);
			fragment.dialog = new MessageDialog(fragment.hostActivity, 1, "确定", null, null,
					null, "提示", "密码修改成功");
			fragment.dialog.show();
			fragment.fragmentManager.popBackStackImmediate();
		} else if (!"99".equals(resultCode)) {
			fragment.dialog = new MessageDialog(fragment.hostActivity, 1, "确定", null, null,
					null, "请求失败", json.getString("ResultMsg"));
			fragment.dialog.show();
		}
	}
}
