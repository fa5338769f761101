/*
 * Confirm handler for cancelling relations, behaving the same as CancelReleListener. It closes
 * list.dialog, turns the parameter map into JSON and posts it as message 1, which
 * PolicyReleHandler hands to deletePolicyRelation.
 */
package com.jalmetec.nci.components.bdgl_policyrele;

import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.common.image.DebugLog;

import java.util.Map;

class CancelReleAltListener implements OnClickListener {

	final PolicyReleList list;
	private final Map params;

	CancelReleAltListener(PolicyReleList list, Map params) {
		this.list = list;
		this.params = params;
	}

	@Override
	public void onClick(View view) {
		list.dialog.dismiss();
		String sendMessage = JSON.toJSONString(params);
		DebugLog.Log("PolicyReleList", "取消关联请求的参数------->" + sendMessage);
		Message msg = Message.obtain();
		msg.obj = sendMessage;
		msg.what = 1;
		list.handler.sendMessage(msg);
	}
}
