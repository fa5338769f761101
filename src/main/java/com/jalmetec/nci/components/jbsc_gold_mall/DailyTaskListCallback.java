/*
 * Loads the daily task list. The reply is decoded and parsed, and on ResultCode "0" its dailyTask
 * array is converted to DailyTaskBean objects. The new list replaces dailyTask.tasks and the
 * adapter is notified. Other result codes leave the old list in place.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class DailyTaskListCallback extends RequestCallback {

	final DailyTask dailyTask;

	DailyTaskListCallback(DailyTask dailyTask, FragmentActivity hostActivity) {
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
		// A decode failure is only printed, so parsing then runs on the raw body.
		try {
			result = ResponseDecoder.decode(result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("result=" + result);
		if (result != null) {
			JSONObject resultObj = JSONObject.parseObject(result);
			if (resultObj.getString("ResultCode").equals("0")) {
				JSONArray prizeArray = resultObj.getJSONArray("dailyTask");
				// The array is round-tripped through JSON text so fastjson can map each element
				// onto DailyTaskBean by property name.
				dailyTask.tasks = JSONArray.parseArray(prizeArray.toJSONString(),
						DailyTaskBean.class);
				dailyTask.adapter.notifyDataSetChanged();
			}

		}
	}

}
