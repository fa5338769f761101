/*
 * Runnable posted by the tab listener for tab three that scrolls the activity's scroll view to 150
 * pixels down, with x at 0.
 */
package com.jalmetec.nci.components.fwjs_srvintroduce;

class ScrollTo150Runnable implements Runnable{

	final TabClickListener owner;
	
	ScrollTo150Runnable(TabClickListener parent) {
		owner = parent;
	}
	
	@Override
	public void run() {
		owner.activity.scrollView.scrollTo(0, 150);
	}
}
