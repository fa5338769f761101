/*
 * Handles the reply to a reminder delete. After the base callback runs, a reply that parses and
 * carries ResultCode "0" reloads the reminder list. An unparsable reply or any other code leaves
 * the list as it is.
 */
package com.jalmetec.nci.components.baidupushmessagecenter;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.net.RequestCallback;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * deletepolicyFailReminder reply: "0" loads the list again.
 */
class DeleteReminderCallback extends RequestCallback {

	final MessageCenterFragment fragment;

	DeleteReminderCallback(MessageCenterFragment fragment, FragmentActivity activity) {
		super(activity);
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		JSONObject json = MessageReplies.parse(responseInfo);
		if (json != null && "0".equals(json.getString("ResultCode"))) {
			fragment.loadReminders();
		}
	}
}
