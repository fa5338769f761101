/*
 * Handles the reply to the policyholder query sent by TelchangeInfor. A network failure, or a body
 * that cannot be decoded, shows a system-busy dialog whose button leaves the page. ResultCode "0"
 * fills fragment.info from "AppPerson" and then builds the page through init. "99" does nothing.
 * Any other code shows ResultMsg in a dialog whose button also leaves the page.
 */
package com.jalmetec.nci.components.bg_tbrdh_applicationforchange;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class PhoneChangeQueryCallback extends RequestCallback {

	final TelchangeInfor fragment;

	PhoneChangeQueryCallback(TelchangeInfor infor, FragmentActivity activity) {
		super(activity);
		this.fragment = infor;
	}

	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException error,
			String msg) {
		super.onFailure(error, msg);

		// Called after the base failure handling.
		showBusyDialog();
	}

	/** The system-busy message; its button closes the form. */
	private void showBusyDialog() {
		// Kept in fragment.dialog so that QueryFailureDismissListener can dismiss this same
		// dialog.
		fragment.dialog = new MessageDialog(
				fragment.hostActivity,
				1,
				"确定",
				null,
				new QueryFailureDismissListener(this),
				null,
				"提示",
				fragment
						.getResources()
						.getString(R.string.common_systembusy));
		fragment.dialog.show();
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo responseInfo) {
		// The base handling runs first here, before any decoding.
		super.onSuccess(responseInfo);
		String result = null;
		try {
			result = ResponseDecoder.decode(responseInfo.result
					.toString());
			Log.e("请求成功", "ok");
		} catch (Exception e) {
			e.printStackTrace();
			showBusyDialog();
			return;
		}
		// A null decoded result makes the method return without showing
		// anything.
		if (result == null || JSON.parseObject(result) == null) {
			return;
		}
		// The result is parsed a second time here; the earlier parse only served the null check.
		JSONObject res = JSON.parseObject(result);
		String resultMsg = (String) res.get("ResultMsg");
		String resultCode = (String) res.get("ResultCode");
		// Codes are compared as strings, so a numeric ResultCode in the JSON would not match any
		// branch.
		if ("0".equals(resultCode)) {
			// 解析投保人基本信息
			JSONObject jsonObject = (JSONObject) res.get("AppPerson");

			fragment.info = new AppPersonInfo();
			// The new instance above is replaced at once by the parsed bean; the fields map to
			// AppPersonInfo by property name.
			fragment.info = JSON.parseObject(jsonObject.toJSONString(),
					AppPersonInfo.class);
			// init reads info, so it must run only after info is assigned.
			fragment.init(fragment.rootView, "投保人电话变更");
		} else if ("99".equals(resultCode)) {
		} else {
			// Stored in fragment.dialog so that QuerySuccessErrorDismissListener can dismiss it
			// before leaving.
			fragment.dialog = new MessageDialog(
					fragment.hostActivity,
					1,
					"确定",
					null,
					new QuerySuccessErrorDismissListener(this),
					null, "提示", resultMsg);
			fragment.dialog.show();
		}
	}
}
