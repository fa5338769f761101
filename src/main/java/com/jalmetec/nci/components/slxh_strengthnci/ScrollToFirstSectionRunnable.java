/*
 * Runnable that scrolls the activity's content ScrollView to vertical offset 75. The click
 * listener posts it when the second section opens.
 */
package com.jalmetec.nci.components.slxh_strengthnci;

/**
 * 屏幕滚动第一位
 */
class ScrollToFirstSectionRunnable implements Runnable {
	final StrengthNciClickListener listener;

	/**
	 * Instantiates a new ScrollToFirstSectionRunnable.
	 */
	ScrollToFirstSectionRunnable(StrengthNciClickListener listener) {

		this.listener = listener;
	}

	public void run() {
		listener.activity.contentScroll.scrollTo(0, 75);
	}
}
