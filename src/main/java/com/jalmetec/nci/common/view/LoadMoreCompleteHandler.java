/*
 * On any message, sets the layout to DONE and calls scheduleScroll; the no-argument Handler
 * constructor binds it to the creating thread's Looper.
 */
package com.jalmetec.nci.common.view;

import android.os.Handler;
import android.os.Message;

class LoadMoreCompleteHandler extends Handler {
	final PullToRefreshLayout layout;
	
	LoadMoreCompleteHandler(final PullToRefreshLayout layout) {
		super();
		this.layout = layout;
	}

	@Override
	public void handleMessage(Message msg) {
		layout.setState(PullToRefreshLayout.DONE);
		layout.scheduleScroll();
    }
	
}
