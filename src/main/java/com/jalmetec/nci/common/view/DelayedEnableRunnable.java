/*
 * Blocks its thread for one second, then sets MyScrollLayout's static isIdle flag; an interrupt
 * leaves the flag unchanged.
 */
package com.jalmetec.nci.common.view;

class DelayedEnableRunnable implements Runnable {
	final MyScrollLayout scrollLayout;

	DelayedEnableRunnable(MyScrollLayout scrollLayout) {
		this.scrollLayout = scrollLayout;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(1000L);
			MyScrollLayout.isIdle = true;
		} catch (InterruptedException e) {

			e.printStackTrace();
		}

	}
}
