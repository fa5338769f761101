/*
 * Click handler for the confirm button of the relate dialog. It closes list.dialog, serializes the
 * captured parameter map to JSON with fastjson and posts it to list.handler as message 0, which
 * PolicyReleHandler routes to queryPolicyRelated.
 */
package com.jalmetec.nci.components.bdgl_policyrele;

import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.common.image.DebugLog;

import java.util.Map;

class BindReleListener implements OnClickListener {
	final PolicyReleList list;
	private final Map params;

	BindReleListener(PolicyReleList list, Map params) {
		this.list = list;
		this.params = params;
	}

	@Override
	public void onClick(View view) {
		list.dialog.dismiss();
		String bindMessage = JSON.toJSONString(params);
		DebugLog.Log("PolicyReleList", "绑定关联的请求参数------->" + bindMessage);
		Message msg = Message.obtain();
		msg.obj = bindMessage;
		msg.what = 0;
		list.handler.sendMessage(msg);
	}
}
