/*
 * Posted by TabClickListener; when run, scrolls scrollView to containerLayout's measured height at
 * that moment plus the pageIndex stored before posting.
 */
package com.jalmetec.nci.components.vipsrv;

class DetailScrollRunnable implements Runnable {

	final TabClickListener tabListener;

	DetailScrollRunnable(TabClickListener tabClickListener) {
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
