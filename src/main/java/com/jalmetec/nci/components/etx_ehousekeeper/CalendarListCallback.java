/*
 * Handles the server's answer to a one-day reminder query by filling the activity's shared
 * reminders list and pushing it into the reminder list view. A good answer is decoded, parsed as
 * JSON and turned into MemoItem objects. A failure, an error code or any exception while parsing
 * leaves reminders null. Each path then refreshes the same adapter.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

import java.util.ArrayList;

/**
 * 查询一天的具体安排的Callback对象
 *
 */
class CalendarListCallback extends RequestCallback{
	/**
	 * Holds the screen whose reminders, adapter, list view and dialog fields this callback writes.
	 */
	final EhousekeeperActivity ehousekeeperActivity;
	
	CalendarListCallback(EhousekeeperActivity activity,FragmentActivity fragmentActivity){
		super(fragmentActivity);
		this.ehousekeeperActivity = activity;
	}

	@Override
	public void onFailure(HttpException exception, String strMsg) {
		// Clearing first makes sure the adapter shows an empty list rather than the previous day's
		// items.
		ehousekeeperActivity.reminders = null;
		Toast.makeText(ehousekeeperActivity.activity, "加载今天事件失败", Toast.LENGTH_SHORT).show();
		// The adapter is created the first time a result arrives and reused after that.
		if (ehousekeeperActivity.reminderAdapter == null) {
			ehousekeeperActivity.reminderAdapter = new ReminderAdapter(ehousekeeperActivity.activity);
			ehousekeeperActivity.reminderAdapter.setData(ehousekeeperActivity.reminders);
			ehousekeeperActivity.listView.setAdapter(ehousekeeperActivity.reminderAdapter);
		} else {
			ehousekeeperActivity.reminderAdapter.setData(ehousekeeperActivity.reminders);
			ehousekeeperActivity.reminderAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		// The base class handles the response before it is decoded here.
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
				Object calendarList;
				// 将ResponseInfo中的json数据获得
				if (jsonObject.get("CalendarList") != null) {
					calendarList = jsonObject.get("CalendarList");
					ehousekeeperActivity.reminders = (ArrayList<MemoItem>) JSON.parseArray(
							calendarList.toString(), MemoItem.class);
				}
			} else if (jsonObject.get("ResultCode") != null
					&& !jsonObject.get("ResultCode").toString()
							.equals("99")) {
				ehousekeeperActivity.messageDialog = new MessageDialog(
						ehousekeeperActivity.activity, 1,
						"确定", null,new CalendarErrorDismissListener(this),
						null, "提示", jsonObject.get(
								"ResultMsg").toString());
				ehousekeeperActivity.messageDialog.show();
				ehousekeeperActivity.reminders = null;
			}
			// This refresh runs for every decoded answer, including the error branches, so the
			// list always matches reminders.
			if (ehousekeeperActivity.reminderAdapter == null) {
				ehousekeeperActivity.reminderAdapter = new ReminderAdapter(ehousekeeperActivity.activity);
				ehousekeeperActivity.reminderAdapter.setData(ehousekeeperActivity.reminders);
				ehousekeeperActivity.listView.setAdapter(ehousekeeperActivity.reminderAdapter);
			} else {
				ehousekeeperActivity.reminderAdapter.setData(ehousekeeperActivity.reminders);
				ehousekeeperActivity.reminderAdapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Decoding and parsing errors reuse the failure path, so the user sees the same toast
			// and an empty list.
			onFailure(null, null);
		}
	}
}
