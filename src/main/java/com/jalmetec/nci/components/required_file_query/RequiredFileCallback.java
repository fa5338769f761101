/*
 * Handles the requiredFileQuery reply for RequiredFileQueryActivity. It decodes and parses the
 * body, then either loads the returned HTML into the activity's web view or shows the server's
 * message in a one-button dialog.
 */
package com.jalmetec.nci.components.required_file_query;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * requiredFileQuery reply: "0" shows fileContent; any other code but "99" shows ResultMsg.
 */
class RequiredFileCallback extends RequestCallback {

	final RequiredFileQueryActivity activity;

	RequiredFileCallback(RequiredFileQueryActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		// The base class handling runs before any parsing.
		super.onSuccess(responseInfo);
		JSONObject json = null;
		try {
			// Any failure in decoding or parsing is only printed and leaves json null. The null
			// check below turns that into the parse-failure dialog.
			json = JSONObject.parseObject(ResponseDecoder.decode(responseInfo.result.toString()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (json == null) {
			new MessageDialog(activity, 1, "确定", null, null, null, "提示",
					"数据解析失败").show();
			return;
		}
		String resultCode = json.getString("ResultCode");
		if ("0".equals(resultCode)) {
			activity.showFile(json.getString("fileContent"));
		} else if (!"99".equals(resultCode)) {
			new MessageDialog(activity, 1, "确定", null, null, null, "提示",
					json.getString("ResultMsg")).show();
		}
	}
}
