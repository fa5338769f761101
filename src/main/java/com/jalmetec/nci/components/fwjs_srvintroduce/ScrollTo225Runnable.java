/*
 * Runnable posted by the tab listener for tab four that scrolls the activity's scroll view to 225
 * pixels down, with x at 0.
 */
package com.jalmetec.nci.components.fwjs_srvintroduce;

class ScrollTo225Runnable implements Runnable {

	final TabClickListener owner;
	
	ScrollTo225Runnable(TabClickListener parent) {
		owner = parent;
	}
	
	@Override
	public void run() {
		owner.activity.scrollView.scrollTo(0, 225);
	}
}
