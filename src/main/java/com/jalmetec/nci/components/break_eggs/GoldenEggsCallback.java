/*
 * Handles the reply to the egg-smash request. A network failure shows a busy dialog whose button
 * ends the page. ResultCode "0" records winId, shows the smashed egg and, after 500 ms, has
 * ActivityHandler show the prize form. "99" changes nothing. Any other code uses up the single
 * chance and switches the views to the used state.
 */
package com.jalmetec.nci.components.break_eggs;

import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class GoldenEggsCallback extends RequestCallback {
	
	final NewActivityActivity eggsActivity;
	
	GoldenEggsCallback(NewActivityActivity eggsActivity, FragmentActivity activity)
	{
		super(activity);
		this.eggsActivity = eggsActivity;
	}
	
	@Override
	 public void onFailure(HttpException error, String msg) {
		
		super.onFailure(error, msg);
		 
		 // The dialog is stored on the activity so that DismissClickListener can reach it and
		 // dismiss it.
		 eggsActivity.messageDialog = new MessageDialog(eggsActivity.activity, 1, "确定", null,
				 new DismissClickListener(this), null, "提示", eggsActivity.getResources().getString(R.string.server_busy_message));

		 eggsActivity.messageDialog.show();

	}
	 
	@Override
	 public void onSuccess(ResponseInfo<String> responseInfo) {

		 super.onSuccess(responseInfo);
		 
		 String ret = null;
			// If decoding throws, ret stays null and the reply is dropped after the stack trace.
			try {
				ret = ResponseDecoder.decode(responseInfo.result.toString());
				Log.e("请求成功", ret);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			if (ret != null && JSONObject.parseObject(ret) != null) {
				
				JSONObject jsonObject = JSONObject.parseObject(ret);
			
			 String resultMsg = (String)jsonObject.get("ResultMsg");
			 String resultCode = (String)jsonObject.get("ResultCode");
			 
			 if ("0".equals(resultCode))
			 {
				 // bindListeners later sends this id back with the winner's details.
				 eggsActivity.winId = (String)jsonObject.get("winId");
				 // 仅仅发消息，不显示messagebox
				 
				 eggsActivity.eggImage.setBackgroundResource(R.drawable.img_smashed_egg);
				 
				 eggsActivity.statusImage.setVisibility(View.INVISIBLE);
				 
				 Message message = new Message();
				 message.what = 0;
				 
				 // Message code 0 makes ActivityHandler call checkUpdate, so the smashed egg stays
				 // on screen for half a second before the form appears.
				 eggsActivity.handler.sendMessageDelayed(message, 500);
				 
			 }
			 else if (!"99".equals(resultCode))
			 {
				 // A zero here makes a later resetEggs keep the used state.
				 eggsActivity.chanceCount = 0;
				 
				 eggsActivity.eggImage.setBackgroundResource(R.drawable.img_smash_egg_2);
				 eggsActivity.statusImage.setBackgroundResource(R.drawable.img_chance_used);
				 eggsActivity.chanceText.setText("");
				 eggsActivity.leftArrow.setVisibility(View.INVISIBLE);
				 eggsActivity.rightArrow.setVisibility(View.INVISIBLE);
			 }
			}
			 
	 }
}
