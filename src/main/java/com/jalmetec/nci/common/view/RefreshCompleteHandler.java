/*
 * On any message, sets the layout to DONE and calls scheduleScroll, running on the Looper of the
 * thread that created it.
 */
package com.jalmetec.nci.common.view;

import android.os.Handler;
import android.os.Message;

class RefreshCompleteHandler extends Handler {
	
	final PullToRefreshLayout layout;
	
	RefreshCompleteHandler(final PullToRefreshLayout layout) {
		super();
		this.layout = layout;
	}

	@Override
	public void handleMessage(Message msg) {
		layout.setState(PullToRefreshLayout.DONE);
		layout.scheduleScroll();
	}
	
}
