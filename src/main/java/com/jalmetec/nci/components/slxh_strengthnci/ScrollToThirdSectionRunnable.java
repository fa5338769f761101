/*
 * Runnable that scrolls the content ScrollView to vertical offset 225. The click listener posts it
 * when the fourth section opens.
 */
package com.jalmetec.nci.components.slxh_strengthnci;

class ScrollToThirdSectionRunnable implements Runnable {
	final StrengthNciClickListener listener;

	ScrollToThirdSectionRunnable(StrengthNciClickListener listener) {

		this.listener = listener;
	}

	public void run() {
		listener.activity.contentScroll.scrollTo(0, 225);
	}
}
