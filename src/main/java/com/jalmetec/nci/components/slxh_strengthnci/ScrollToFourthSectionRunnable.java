/*
 * Runnable that scrolls the content ScrollView to vertical offset 300. The click listener posts it
 * when the fifth section opens.
 */
package com.jalmetec.nci.components.slxh_strengthnci;

class ScrollToFourthSectionRunnable implements Runnable {
	final StrengthNciClickListener listener;

	ScrollToFourthSectionRunnable(StrengthNciClickListener listener) {

		this.listener = listener;
	}

	public void run() {
		listener.activity.contentScroll.scrollTo(0, 300);
	}
}
