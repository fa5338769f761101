/*
 * Fetches the unread message count and stores it in the static TabActivity.infoCount. An error
 * code shows a dialog, and network failures go to the base class. Decoding happens in its own try
 * block, so a decode error only leads to a null result and no further work.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.TabActivity;

class InfoCountCallback extends RequestCallback {
	final EhousekeeperActivity ehousekeeperActivity;
	
	InfoCountCallback(EhousekeeperActivity activity,FragmentActivity fragmentActivity){
		super(fragmentActivity);
		this.ehousekeeperActivity = activity;
	}

	@Override
	public void onFailure(HttpException exception, String strMsg) {
		// Adds nothing to the base class's failure handling.
		super.onFailure(exception, strMsg);
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		String result;
		try {
			// 将ResponseInfo中数据解码出来
			ResponseDecoder decoder = new ResponseDecoder();
			result = decoder.decode(responseInfo.result.toString());
		} catch (Exception e1) {
			e1.printStackTrace();
			result = null;
		}
		// The decoded text, or null, is logged before it is checked.
		DebugLog.Log(EhousekeeperActivity.logTag, "result----->" + result);
		if (result != null) {
			// The JSON is parsed once to check for null and again below to read it.
			if (JSON.parseObject(result) != null) {

				JSONObject jsonObject = JSON.parseObject(result);
				// 获取响应信息
				String resultMsg = (String) jsonObject.get("ResultMsg");
				
				// 获取响应代码
				String resultCode = (String) jsonObject.get("ResultCode");
				// 后台返回码为0 保存消息数
				if ("0".equals(resultCode)) {
					// InfoCount is kept as a string in a static field, so every TabActivity-based
					// screen sees the same value.
					TabActivity.infoCount = jsonObject
							.getString("InfoCount");
				} else if (!"99".equals(resultCode)) {
						ehousekeeperActivity.loadingDialog = new MessageDialog(
								ehousekeeperActivity.activity, 1,
								"确定", null, new InfoCountErrorDismissListener(this),
								null, "提示", resultMsg);
						ehousekeeperActivity.loadingDialog.show();
				}

			}
		}
	}
}
