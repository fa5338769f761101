/*
 * Handles the server's list of days in the current month that have entries, and passes them to the
 * calendar adapter as marks. A good answer is decoded and parsed, then the days are joined into
 * one comma-separated string kept in unusedText. Error codes show a dialog, and parse errors only
 * clear unusedText. Failures go to the base RequestCallback because onFailure is not overridden.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

import java.util.ArrayList;

class DayListCallback extends RequestCallback {
	
	final EhousekeeperActivity ehousekeeperActivity;
	
	DayListCallback(EhousekeeperActivity activity,FragmentActivity fragmentActivity){
		super(fragmentActivity);
		this.ehousekeeperActivity = activity;
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		try {
			// 将ResponseInfo中数据解码出来
			ResponseDecoder decoder = new ResponseDecoder();
			String decodeStr = decoder.decode(responseInfo.result
					.toString());
			JSONObject jsonObject = JSON
					.parseObject(decodeStr);
			if (jsonObject.get("ResultCode") != null
					&& jsonObject.get("ResultCode").toString()
							.equals("0")) {
				// DayList is turned into a string before parsing, so the JSON value is parsed
				// again as an array of strings.
				ArrayList<String> dayList = (ArrayList<String>) JSON
						.parseArray("" + jsonObject.get("DayList"),
								String.class);
				// The result always ends with a comma; the days "3" and "15" give "3,15,".
				ehousekeeperActivity.unusedText = "";
				for (int i = 0; i < dayList.size(); i++) {
					ehousekeeperActivity.unusedText = ehousekeeperActivity.unusedText + dayList.get(i) + ",";
				}
				// The adapter receives the whole string at once and is redrawn so the marked days
				// appear.
				ehousekeeperActivity.calendarAdapter.setmarks(ehousekeeperActivity.unusedText);
				ehousekeeperActivity.calendarAdapter.notifyDataSetChanged();
			} else if (jsonObject.get("ResultCode") != null
					&& !jsonObject.get("ResultCode").toString()
							.equals("99")) {
				// Any code other than 0 and 99 shows ResultMsg, and its button calls openLauncher
				// on the activity.
				ehousekeeperActivity.messageDialog = new MessageDialog(
						ehousekeeperActivity.activity, 1,
						"确定", null,new DayListRetryClickListener(this),
						null, "提示", jsonObject.get(
								"ResultMsg").toString());
				ehousekeeperActivity.messageDialog.show();
				ehousekeeperActivity.unusedText = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			// On a decode or parse error, no dialog appears and the marks string is only cleared.
			ehousekeeperActivity.unusedText = null;
		}
	}

}
