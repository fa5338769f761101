/*
 * Handles the reply to the draw request. A network failure or an unreadable reply shows a failure
 * dialog that closes the activity. Code 0 stores winId, shows the smashed egg and queues the claim
 * form; code 99 changes nothing. Any other code zeroes prizeCount and shows the empty egg.
 */
package com.jalmetec.nci.components.break_eggs_xslc;

import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class DrawPrizeCallback extends RequestCallback{
	final BreakEggsForxslcActivity eggsActivity;

	DrawPrizeCallback(BreakEggsForxslcActivity activity,
			FragmentActivity context) {
		super(context);
		eggsActivity = activity;
	}

	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException error,
			String msg) {
		super.onFailure(error, msg);
		eggsActivity.messageDialog = new MessageDialog(eggsActivity.activity, 1, "确定", null, new DismissDialogListener(this), null, "提示", eggsActivity
				.getResources().getString(R.string.sorry_message));
		eggsActivity.messageDialog.show();
		
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		String resultJsonStr = null;
		try {
			// Parsing here only checks that the decoded text is a JSON object; a decode exception
			// or a null parse both end at the failure dialog below.
			resultJsonStr = ResponseDecoder.decode(responseInfo.result.toString());
			Log.e("请求成功", resultJsonStr);
			if( JSONObject.parseObject(resultJsonStr)==null )resultJsonStr = null;
		} catch (Exception e) {e.printStackTrace(); resultJsonStr = null;}
		// A response that fails to decode or is not JSON shows the failure dialog, whose button
		// closes the whole activity.
		if( resultJsonStr==null ){ showSorryDialog(); return; }
		JSONObject jsonObj = JSONObject.parseObject(resultJsonStr);
		String msg = (String) jsonObj.get("ResultMsg");
		String resultCode = (String) jsonObj.get("ResultCode");

		if ("0".equals(resultCode)) {
			// success
			eggsActivity.winId = (String) jsonObj.get("winId");
			eggsActivity.eggImage.setBackgroundResource(R.drawable.smashed_egg_010);
			eggsActivity.eggHolder.setVisibility(View.INVISIBLE);
			Message m = new Message();
			m.what = 0;
			// Half a second later, handler code 0 runs initBadge, so the smashed egg shows before
			// the form appears.
			eggsActivity.handler.sendMessageDelayed(m, 500);
		} else if( "99".equals(resultCode) ){
		} else{
			// No prize: the counter is cleared to match prizeCount 0, which is the same look
			// resetEgg gives.
			eggsActivity.prizeCount = 0;
			eggsActivity.eggImage.setBackgroundResource(R.drawable.smashed_egg_000);
			eggsActivity.eggHolder.setBackgroundResource(R.drawable.eggshell_010);
			eggsActivity.countText.setText("");
			eggsActivity.leftCounterIcon.setVisibility(View.INVISIBLE);
			eggsActivity.rightCounterIcon.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Same dialog as onFailure; its DismissDialogListener reaches the activity through this
	 * callback.
	 */
	private void showSorryDialog() {
		eggsActivity.messageDialog = new MessageDialog(eggsActivity.activity, 1, "确定", null, new DismissDialogListener(this), null, "提示", eggsActivity
				.getResources().getString(R.string.sorry_message));
		eggsActivity.messageDialog.show();
	}
		
}
