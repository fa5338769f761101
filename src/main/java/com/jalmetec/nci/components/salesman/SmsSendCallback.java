/*
 * Handles the sendCommonSMS reply. It decodes the body with ResponseDecoder, parses it as JSON,
 * and reads ResultCode and ResultMsg. Code "0" starts a 120-second countdown on the send button
 * that ticks every second, "99" shows nothing, and any other code shows ResultMsg in a dialog.
 */
package com.jalmetec.nci.components.salesman;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.view.MessageDialog;

class SmsSendCallback extends RequestCallback {
	final SalesmanRegister register;

	SmsSendCallback(SalesmanRegister register, FragmentActivity activity) {
		super(activity);
		this.register = register;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		super.onFailure(error, msg);
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		super.onSuccess(responseInfo);

		String result = null;
		// A decode failure is only printed; result stays null and the reply is dropped without any
		// message to the user.
		try {
			result = ResponseDecoder.decode(responseInfo.result.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		DebugLog.Log("SalesmanRegister","result------>"+result);
		if (result != null) {
			// Returns without any message when the text parses to null.
			if (JSONObject.parseObject(result)==null){
				return;
			}
			JSONObject json = JSONObject.parseObject(result);
			String resultCode = json.getString("ResultCode");
			String resultMsg = json.getString("ResultMsg");
			if ("0".equals(resultCode)) {
				register.smsTimer = new CodeCountDownTimer(register, 120000, 1000);
				register.smsTimer.start();
			} else if(!"99".equals(resultCode)){
				MessageDialog resultDialog = new MessageDialog(register.hostActivity, 1, "确定", null, null, null, "提示", resultMsg);
				resultDialog.show();
			}
		}
	}
}
