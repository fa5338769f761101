/*
 * Runnable posted by the tab listener for tab two that scrolls the activity's scroll view to 75
 * pixels down, with x at 0.
 */
package com.jalmetec.nci.components.fwjs_srvintroduce;

class ScrollTo75Runnable implements Runnable {

	final TabClickListener owner;
	
	ScrollTo75Runnable(TabClickListener parent) {
		owner = parent;
	}
	
	@Override
	public void run() {
		owner.activity.scrollView.scrollTo(0, 75);
	}
}
