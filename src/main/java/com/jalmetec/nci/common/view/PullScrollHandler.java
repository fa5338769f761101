/*
 * On each message from the layout's refreshScheduler, eases the pull offsets of
 * PullToRefreshLayout one step back toward zero. It pins the header or footer open while
 * refreshing or loading, and cancels the scheduler once the offset settles.
 */
package com.jalmetec.nci.common.view;

import android.os.Handler;
import android.os.Message;

class PullScrollHandler extends Handler {
	final PullToRefreshLayout layout;
	
	PullScrollHandler(final PullToRefreshLayout layout) {
		super();
		this.layout = layout;
	}

	@Override
	public void handleMessage(Message msg) {
		// step grows with the total pulled distance
		layout.scrollStep = (float) (5 * Math.tan(Math.PI / 2 / layout.getMeasuredHeight()
				* (layout.pullDownY + Math.abs(layout.pullUpY))) + 8);
		if (!layout.keepOffset) {
			if (layout.state == PullToRefreshLayout.REFRESHING && layout.pullDownY <= layout.headerHeight) {
				layout.pullDownY = layout.headerHeight;
				layout.refreshScheduler.cancel();
			} else if (layout.state == PullToRefreshLayout.LOADING && -layout.pullUpY <= layout.footerHeight) {
				layout.pullUpY = -layout.footerHeight;
				layout.refreshScheduler.cancel();
			}
		}
		// pullUpY is negative when pulled up, so it moves back toward zero by adding the step.
		if (layout.pullDownY > 0)
			layout.pullDownY -= layout.scrollStep;
		else if (layout.pullUpY < 0)
			layout.pullUpY += layout.scrollStep;
		// Overshooting past zero is clamped, and the state returns to INIT unless a refresh or
		// load is in progress.
		if (layout.pullDownY < 0) {
			layout.pullDownY = 0;
			layout.headerArrow.clearAnimation();
			if (layout.state != PullToRefreshLayout.REFRESHING && layout.state != PullToRefreshLayout.LOADING)
				layout.setState(PullToRefreshLayout.INIT);
			layout.refreshScheduler.cancel();
		}
		if (layout.pullUpY > 0) {
			layout.pullUpY = 0;
			layout.footerArrow.clearAnimation();
			if (layout.state != PullToRefreshLayout.REFRESHING && layout.state != PullToRefreshLayout.LOADING)
				layout.setState(PullToRefreshLayout.INIT);
			layout.refreshScheduler.cancel();
		}
		layout.requestLayout();
		
	}
	
}
