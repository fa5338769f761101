/*
 * Moves the scrolling text view on by one item, then reposts itself on the view's handler after
 * view.timer milliseconds, so it repeats until removed from the handler.
 */
package com.jalmetec.nci.components.sy_home_pager;

class AutoScrollRunnable implements Runnable {
	
	final BaseAutoScrollUpTextView view;
	
	AutoScrollRunnable(BaseAutoScrollUpTextView view) {
		this.view = view;
	}
	
	@Override
	public void run() {
		view.scrollNext();
		view.handler.postDelayed(this, view.timer);
	}

}
