/*
 * Handles the reply to the prize claim. Code 0 shows the server message in a dialog whose button,
 * through WinPrizeDialogListener, resets the egg and closes the activity. Code 99 does nothing,
 * and other codes show the message in a plain dialog; a network failure shows a generic one.
 */
package com.jalmetec.nci.components.break_eggs_xslc;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class WinPrizeCallback extends RequestCallback{
	final BreakEggsForxslcActivity eggsActivity;
	WinPrizeCallback(BreakEggsForxslcActivity activity, FragmentActivity context){
		super(context);
		eggsActivity = activity;
	}
	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
		super.onFailure(error, msg);
		new MessageDialog(eggsActivity.activity, 1, "确定", null, null, null, "提示",
			eggsActivity.getResources().getString(R.string.sorry_message)).show();
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		String resultJsonStr = null;
		try {
			resultJsonStr = ResponseDecoder.decode(responseInfo.result.toString());
		} catch (Exception e)
		{e.printStackTrace();
		}
		
		// A reply that fails to decode or is not a JSON object is dropped without feedback.
		if ( resultJsonStr ==null || JSONObject.parseObject(resultJsonStr) == null) return;
		JSONObject json2 = JSONObject.parseObject(resultJsonStr);
		String resultCode2 = json2.getString("ResultCode");
		String resultMsg2 = json2.getString("ResultMsg");
		
		if ("0".equals(resultCode2)) {
			// Kept in messageDialog so WinPrizeDialogListener can dismiss it.
			eggsActivity.messageDialog = new MessageDialog(eggsActivity.activity, 1, "确定", null, new WinPrizeDialogListener(this), null, "提示", resultMsg2);
			//成功弹出框提示
			eggsActivity.messageDialog.show();
	
		}else if ("99".equals(resultCode2)) {
		}else{
			new MessageDialog(eggsActivity.activity, 1, "确定", null, null, null, "提示", resultMsg2).show();
		}
	}

}
