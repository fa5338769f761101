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
	final EhousekeeperActivity activity8;
	
	CalendarListCallback(EhousekeeperActivity activity,FragmentActivity fragmentActivity){
		super(fragmentActivity);
		this.activity8 = activity;
	}

	@Override
	public void onFailure(HttpException exception, String strMsg) {
		activity8.reminders = null;
		Toast.makeText(activity8.activity, "加载今天事件失败", 0).show();
		if (activity8.reminderAdapter == null) {
			activity8.reminderAdapter = new ReminderAdapter(activity8.activity);
			activity8.reminderAdapter.setData(activity8.reminders);
			activity8.listView.setAdapter(activity8.reminderAdapter);
		} else {
			activity8.reminderAdapter.setData(activity8.reminders);
			activity8.reminderAdapter.notifyDataSetChanged();
		}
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
				Object calendarList;
				// 将ResponseInfo中的json数据获得
				if (jsonObject.get("CalendarList") != null) {
					calendarList = jsonObject.get("CalendarList");
					activity8.reminders = (ArrayList<MemoItem>) JSON.parseArray(
							calendarList.toString(), MemoItem.class);
				}
			} else if (jsonObject.get("ResultCode") != null
					&& !jsonObject.get("ResultCode").toString()
							.equals("99")) {
				activity8.messageDialog = new MessageDialog(
						activity8.activity, 1,
						"确定", null,new CalendarErrorDismissListener(this),
						null, "提示", jsonObject.get(
								"ResultMsg").toString());
				activity8.messageDialog.show();
				activity8.reminders = null;
			}
			if (activity8.reminderAdapter == null) {
				activity8.reminderAdapter = new ReminderAdapter(activity8.activity);
				activity8.reminderAdapter.setData(activity8.reminders);
				activity8.listView.setAdapter(activity8.reminderAdapter);
			} else {
				activity8.reminderAdapter.setData(activity8.reminders);
				activity8.reminderAdapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
			onFailure(null, null);
		}
	}
}
