/*
 * Routes posted JSON request bodies to PolicyReleList. What 0 comes from the relate confirmation
 * and calls queryPolicyRelated; what 1 comes from the cancel confirmation and calls
 * deletePolicyRelation.
 */
package com.jalmetec.nci.components.bdgl_policyrele;

import android.os.Handler;
import android.os.Message;

class PolicyReleHandler extends Handler {

	final PolicyReleList list;

	PolicyReleHandler(PolicyReleList list) {
		this.list = list;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			// 关联接口
			list.queryPolicyRelated(msg.obj.toString());
			break;
		case 1:
			// 取消关联接口
			list.deletePolicyRelation(msg.obj.toString());
			break;
		default:
			break;
		}
	}
}
