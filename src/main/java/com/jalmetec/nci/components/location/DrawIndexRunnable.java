/*
 * Deferred call to drawIndexView, posted with a delay from onCreateView so that the index layout
 * has been measured first.
 */
package com.jalmetec.nci.components.location;

class DrawIndexRunnable implements Runnable {
	final LocationFragment fragment;

	DrawIndexRunnable(LocationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.drawIndexView();
	}
}
