/*
 * Handles the reply to an authentication submit. The body is decoded, logged and parsed, and then
 * ResultCode picks the outcome: "0" opens a two-button success dialog, "99" shows nothing, and any
 * other code shows ResultMsg in a one-button dialog. Network failures are left to the base class.
 */
package com.jalmetec.nci.components.khxx_customerinforauth;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class AuthCallback extends RequestCallback {

	final SubmitClickListener owner;
	AuthCallback(SubmitClickListener owner, FragmentActivity activity) {
		super(activity);
		this.owner = owner;
	}

	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
		super.onFailure(error, msg);
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo response) {

		super.onSuccess(response);

		// If decoding throws, result stays null and the method only logs "null".
		String result = null;
		try {
			result = ResponseDecoder.decode(response.result.toString());

		} catch (Exception e) {
			e.printStackTrace();
		}
		DebugLog.Log(CustomerInforAuthActivity.TAG, "result提交------>" + result);
		if (result != null) {
			if (JSONObject.parseObject(result) != null) {
				JSONObject resultObject = JSONObject.parseObject(result);
				
				String resultCode = resultObject.getString("ResultCode");
				String resultMsg = resultObject.getString("ResultMsg");
				
				// The dialog is stored in owner.activity.messageDialog before show() because both
				// listeners built here dismiss it through that field.
				if ("0".equals(resultCode)) {
//提示
					owner.activity.messageDialog = new MessageDialog(
							owner.activity.activity, 2, "确定", "取消",
							new AuthSuccessClickListener(this), new AuthCancelClickListener(this), "提示", "认证成功，请您进行保单关联");
					owner.activity.messageDialog.show();
				} else if ("99".equals(resultCode)) {

				} else {
					// 提示
					new MessageDialog(owner.activity.activity, 1, "确定", null,
							null, null, "提示", resultMsg)
							.show();
				}
			}
		}

	
	}

}
