/*
 * Handles the reply to saving the winner's details. On a failure, only the base class handling
 * runs. ResultCode "0" shows the server message in a dialog whose button resets and finishes the
 * page through ExitClickListener. "99" shows nothing, and any other code shows the message in a
 * plain dialog.
 */
package com.jalmetec.nci.components.break_eggs;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class SavePrizeCallback extends RequestCallback {
	
	final NewActivityActivity eggsActivity;
	
	SavePrizeCallback(NewActivityActivity eggsActivity, FragmentActivity activity)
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
			try {
				ret = ResponseDecoder.decode(responseInfo.result.toString());
			} catch (Exception e) {
				// A reply that cannot be decoded leaves ret null, so this dialog saying the
				// outcome is unknown is the only feedback the user gets.
				e.printStackTrace();
				MessageDialog dialog = new MessageDialog(eggsActivity.activity, 1, "确定", null,
						null, null, "提示", "提交结果未知，请稍后查看");
				dialog.show();
			}
			
			if (ret != null && JSONObject.parseObject(ret) != null) {
				
				JSONObject jsonObject = JSONObject.parseObject(ret);			
				String resultCode = jsonObject.getString("ResultCode");
				String resultMsg = jsonObject.getString("ResultMsg");
				
				if ( "0".equals(resultCode) ){
				// Stored on the activity so that ExitClickListener can dismiss it.
				eggsActivity.messageDialog = new MessageDialog(eggsActivity.activity, 1, "确定", null,
				 new ExitClickListener(this), null, "提示", resultMsg);

				eggsActivity.messageDialog.show();
				
				}else if("99".equals(resultCode)){

				}else{
					
					MessageDialog dialog = new MessageDialog(eggsActivity.activity, 1, "确定", null,
							null, null, "提示", resultMsg);
					dialog.show();
				}
				
			}
			
	}
	

}
