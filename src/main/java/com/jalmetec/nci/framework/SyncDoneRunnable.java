/*
 * Runnable, started on its own thread by the receiver on "syncDone", that calls refreshAfterSync
 * on the receiver's activity.
 */
package com.jalmetec.nci.framework;

class SyncDoneRunnable implements Runnable {

	final BaseFragmentActivityReceiver receiver;
	
	SyncDoneRunnable(BaseFragmentActivityReceiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public void run() {
		receiver.activity.refreshAfterSync();
	}

}
