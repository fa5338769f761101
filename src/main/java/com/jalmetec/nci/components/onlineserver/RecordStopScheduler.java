/*
 * Posts a RecordStopRunnable to the button's handler 300 ms later, delaying the recording cancel.
 */
package com.jalmetec.nci.components.onlineserver;

class RecordStopScheduler implements Runnable {

	final AudioRecorderButton button;

	RecordStopScheduler(AudioRecorderButton audioRecorderButton) {
		button = audioRecorderButton;
	}

	@Override
	public void run() {
		button.handler.postDelayed(new RecordStopRunnable(this), 300);
	}
}
