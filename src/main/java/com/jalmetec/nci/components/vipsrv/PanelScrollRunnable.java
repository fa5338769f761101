/*
 * Posted by TabClickListener for its other scrolling id; scrolls scrollView to containerLayout's
 * measured height, read when run, plus the stored pageIndex.
 */
package com.jalmetec.nci.components.vipsrv;

class PanelScrollRunnable implements Runnable {

	final TabClickListener tabListener;

	PanelScrollRunnable(TabClickListener tabClickListener) {
		super();
		tabListener = tabClickListener;
	}

	@Override
	public void run() {
		tabListener.activity.scrollView.scrollTo(0,
				tabListener.activity.containerLayout.getMeasuredHeight()
						+ tabListener.activity.pageIndex);
	}

}
