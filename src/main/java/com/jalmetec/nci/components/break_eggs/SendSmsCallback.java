/*
 * Handles the reply to a verification-code request. ResultCode "0" starts a SmsCountDownTimer that
 * locks the code button. "99" does nothing, and any other code shows the server message in a
 * dialog. A failure or a reply that cannot be decoded gets only the base class handling or a stack
 * trace.
 */
package com.jalmetec.nci.components.break_eggs;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class SendSmsCallback extends RequestCallback {
	
	final NewActivityActivity eggsActivity;
	
	SendSmsCallback(NewActivityActivity eggsActivity, FragmentActivity activity)
	{
		super(activity);
		this.eggsActivity = eggsActivity;
	}
	
	@Override
	 public void onFailure(HttpException error, String msg) {
		
		super.onFailure(error, msg);	
	}
	 
	@Override
	 public void onSuccess(ResponseInfo<String> responseInfo) {
		
		super.onSuccess(responseInfo);
		
		String ret = null;
		try
		{
			ret = ResponseDecoder.decode(responseInfo.result.toString());
			Log.i("TAG", ret);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		
		if (ret != null && JSONObject.parseObject(ret) != null)
		{
			
			JSONObject jsonObject = JSONObject.parseObject(ret);
			String resultCode = jsonObject.getString("ResultCode");
			String resultMsg = jsonObject.getString("ResultMsg");
			
			if ("0".equals(resultCode))
			{
				
				// 60 * 2 * 1000 is 120000 ms, a two-minute lock that ticks once per second. The
				// timer is kept on the activity so that ExitClickListener can cancel it.
				eggsActivity.countDownTimer = new SmsCountDownTimer(eggsActivity, 60 * 2 * 1000, 1000);
				eggsActivity.countDownTimer.start();
			}
			else if (!"99".equals(resultCode))
			{	
				MessageDialog dialog = new MessageDialog(eggsActivity.activity, 1, "确定", null,
						null, null, "提示", resultMsg);
				dialog.show();
			}
			
		}
	
	}
	 
}
