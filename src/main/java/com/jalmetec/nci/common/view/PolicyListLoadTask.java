/*
 * Loads the shared CustomerInfo into the static PolicyListView.customer and, unless pendingRequest
 * is set, sends empty message 0 to resultHandler. When the flag is already set, both steps are
 * skipped; the second check lets a failure reported during getInstance suppress message 0.
 */
package com.jalmetec.nci.common.view;

import com.jalmetec.nci.common.session.CustomerInfo;

class PolicyListLoadTask implements Runnable {

	final PolicyListView listView;

	PolicyListLoadTask(PolicyListView listView) {
		this.listView = listView;
	}

	@Override
	public void run() {
		if (!listView.pendingRequest) {
			PolicyListView.customer = CustomerInfo.getInstance(listView.hostActivity, new LoadTaskCallback(this));
		}
		if (!listView.pendingRequest) {
			listView.resultHandler.sendEmptyMessage(0);
		}
	}
}
