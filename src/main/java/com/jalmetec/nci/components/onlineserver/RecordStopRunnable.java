/*
 * Sends message 275 to the button's handler, which cancels the recording and resets the button.
 */
package com.jalmetec.nci.components.onlineserver;

class RecordStopRunnable implements Runnable {

	final RecordStopScheduler parent;

	RecordStopRunnable(RecordStopScheduler recordStopScheduler) {
		parent = recordStopScheduler;
	}

	@Override
	public void run() {
		// 通知延时结束录音
		parent.button.handler.sendEmptyMessage(275);
	}
}
