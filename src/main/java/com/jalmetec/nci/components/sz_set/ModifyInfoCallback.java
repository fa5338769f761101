/*
 * Handles the reply to the profile submit: the body is decoded by ResponseDecoder, parsed as JSON
 * and branched on ResultCode, and the result dialog is stored in the fragment's alertDialog.
 */
package com.jalmetec.nci.components.sz_set;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * personInfoSubmit reply: "0" goes back to the profile page (which queries again) and says so;
 * any other code but "99" shows ResultMsg.
 */
class ModifyInfoCallback extends RequestCallback {

	final Setting_PersonalInfoModify fragment;

	ModifyInfoCallback(Setting_PersonalInfoModify fragment, FragmentActivity activity) {
		super(activity);
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		// The base callback runs first, before the body is read.
		super.onSuccess(responseInfo);
		String result = null;
		try {
			result = ResponseDecoder.decode(responseInfo.result.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A body that fails to decode or does not parse as a JSON object ends here, and no dialog
		// is shown.
		if (result == null || JSONObject.parseObject(result) == null) {
			return;
		}
		JSONObject json = JSONObject.parseObject(result);
		String resultCode = json.getString("ResultCode");
		if ("0".equals(resultCode)) {
			fragment.alertDialog = new MessageDialog(fragment.hostActivity, 1, "确定", null,
					null, null, "提示", "个人信息修改成功");
			fragment.alertDialog.show();
			fragment.fragmentManager.popBackStackImmediate();
		} else if (!"99".equals(resultCode)) {
			fragment.alertDialog = new MessageDialog(fragment.hostActivity, 1, "确定", null,
					null, null, "请求失败", json.getString("ResultMsg"));
			fragment.alertDialog.show();
		}
	}
}
