/*
 * Runnable that scrolls the content ScrollView to vertical offset 150. The click listener posts it
 * when the third section opens.
 */
package com.jalmetec.nci.components.slxh_strengthnci;

class ScrollToSecondSectionRunnable implements Runnable {
	final StrengthNciClickListener listener;

	ScrollToSecondSectionRunnable(StrengthNciClickListener listener) {

		this.listener = listener;
	}

	public void run() {
		listener.activity.contentScroll.scrollTo(0, 150);
	}
}
