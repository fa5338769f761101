/*
 * Handles the reminder list reply. On ResultCode "0" it replaces the fragment's messages with
 * msgList and sets a new PolicyReminderAdapter on its list view. Code "99" shows nothing, any
 * other code shows ResultMsg in a one-button dialog, and an unparsable reply does nothing.
 */
package com.jalmetec.nci.components.baidupushmessagecenter;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.components.baidupushmessagecenter.adapter.PolicyReminderAdapter;
import com.jalmetec.nci.components.baidupushmessagecenter.bean.MessageBean;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * getPolicyFailReminder reply: "0" lists msgList; any other code but "99" shows ResultMsg.
 */
class ReminderListCallback extends RequestCallback {

	final MessageCenterFragment fragment;

	ReminderListCallback(MessageCenterFragment fragment, FragmentActivity activity) {
		super(activity);
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		JSONObject json = MessageReplies.parse(responseInfo);
		if (json == null) {
			return;
		}
		String resultCode = json.getString("ResultCode");
		if ("0".equals(resultCode)) {
			// Later taps index into fragment.messages by position, so it is replaced together with
			// the adapter that shows it.
			fragment.messages = JSON.parseArray(json.getString("msgList"), MessageBean.class);
			fragment.adapter = new PolicyReminderAdapter(fragment.hostActivity, fragment.messages);
			fragment.listView.setAdapter(fragment.adapter);
		} else if (!"99".equals(resultCode)) {
			new MessageDialog(fragment.hostActivity, 1, "确定", null, null, null, "提示",
					json.getString("ResultMsg")).show();
		}
	}
}
