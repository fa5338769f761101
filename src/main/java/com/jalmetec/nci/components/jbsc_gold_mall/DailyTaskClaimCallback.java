/*
 * Handles the server reply to a task claim. The body is decoded with ResponseDecoder and parsed as
 * JSON. On ResultCode "0" the claim button is marked finished, the task list is reloaded, and the
 * canClaim flag checked by DailyTaskClaimListener is cleared. Any other code shows a dialog with
 * ResultMsg and closes the popup.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class DailyTaskClaimCallback extends RequestCallback {

	final DailyTask dailyTask;

	DailyTaskClaimCallback(DailyTask dailyTask, FragmentActivity hostActivity) {
	    super(hostActivity);
        this.dailyTask = dailyTask;
	}

	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
		super.onFailure(error, msg);
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo responseInfo) {

		super.onSuccess(responseInfo);
		String result = (String) responseInfo.result;
		// If decoding throws, result keeps the raw body, and parsing continues on it.
		try {
			result = ResponseDecoder.decode(result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("result=" + result);
		if (result != null) {
			JSONObject resultObj = JSONObject.parseObject(result);
			String resultMsg = (String) resultObj.get("ResultMsg");
			if (resultObj.getString("ResultCode").equals("0")) {
				dailyTask.claimButton.setBackgroundResource(R.drawable.task_finished);
				dailyTask.loadDailyTasks();
				// After canClaim is cleared, DailyTaskClaimListener ignores clicks until the flag
				// is set true again elsewhere.
				dailyTask.canClaim = false;
			} else {
				new MessageDialog(dailyTask.hostActivity, 1, "确定", null, null, null,
						"请求失败", resultMsg).show();
				dailyTask.popupWindow.dismiss();
			}

		}
	}
}
