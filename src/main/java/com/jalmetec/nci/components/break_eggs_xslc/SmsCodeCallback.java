/*
 * Handles the reply to the SMS code request. Code 0 starts a 120-second countdown that locks the
 * get-code button; code 99 does nothing; other codes show the server's message. A network failure
 * shows a generic failure dialog.
 */
package com.jalmetec.nci.components.break_eggs_xslc;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

  class SmsCodeCallback extends RequestCallback {
	 final BreakEggsForxslcActivity eggsActivity;
	 SmsCodeCallback(BreakEggsForxslcActivity activity, FragmentActivity context){
	 super(context);
	 eggsActivity = activity;
	 }
	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
		super.onFailure(error, msg);
		  new MessageDialog(eggsActivity.activity, 1, "确定", null, null, null, "提示", eggsActivity
			.getResources().getString(R.string.sorry_message)).show();
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);

		String resultJsonStr = null;
		try {
			resultJsonStr = ResponseDecoder.decode(responseInfo.result.toString());
			Log.i("TAG", resultJsonStr);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// A reply that fails to decode or is not JSON ends here silently, with no dialog and no
		// countdown.
		if (resultJsonStr == null || JSONObject.parseObject(resultJsonStr) == null) return;
		
		JSONObject jsonObj= JSONObject.parseObject(resultJsonStr);
		String resultCode = jsonObj.getString("ResultCode");
		String msg = jsonObj.getString("ResultMsg");
		
		if ("0".equals(resultCode)) {
			// 成功 开始记时			
		eggsActivity.countDownTimer =	new SmsCountDownTimer(eggsActivity,1000 * 120 ,1000 ) ;
			eggsActivity.countDownTimer.start();		
		} else if ("99".equals(resultCode)) {
		} else {
	      new MessageDialog(eggsActivity.activity, 1, "确定", null, null, null, "提示", msg).show();
		}
	}
	
}
