/*
 * Confirm handler of the cancel-relation dialog. It dismisses list.dialog, converts the captured
 * parameter map to JSON and sends it to list.handler as message 1, so deletePolicyRelation runs
 * when the handler processes the message rather than inside the click.
 */
package com.jalmetec.nci.components.bdgl_policyrele;

import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.common.image.DebugLog;

import java.util.Map;

class CancelReleListener implements OnClickListener {

	final PolicyReleList list;
	private final Map params;

	CancelReleListener(PolicyReleList list, Map params) {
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
