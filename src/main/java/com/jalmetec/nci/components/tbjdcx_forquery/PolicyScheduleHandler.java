/*
 * Applies a state-query result on the handler's thread: it stores arg1 as the fragment's
 * insureState and obj as the shared message, refreshes the adapter, then expands group arg2.
 */
package com.jalmetec.nci.components.tbjdcx_forquery;

import android.os.Handler;
import android.os.Message;

class PolicyScheduleHandler extends Handler {
	final PolicyScheduleQueryFragment fragment;
	PolicyScheduleHandler(PolicyScheduleQueryFragment instance) {
		this.fragment= instance;
	}


	@Override
	public void handleMessage(Message msg) {
		fragment.insureState = msg.arg1;
		PolicyScheduleQueryFragment.insureSuccessMsg = (String) msg.obj;
		fragment.adapter.notifyDataSetChanged();
		fragment.expandableList.expandGroup(msg.arg2);
	}
}
