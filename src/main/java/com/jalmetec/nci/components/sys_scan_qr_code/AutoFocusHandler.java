/*
 * Forwards a camera auto-focus result to a registered Handler as a message delayed by 1500 ms, so
 * the receiver can request the next focus and make focusing look continuous.
 */
package com.jalmetec.nci.components.sys_scan_qr_code;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class AutoFocusHandler implements Camera.AutoFocusCallback {

	private static final String TAG = AutoFocusHandler.class.getSimpleName();
	private Handler autoFocusHandler;
	private int autoFocusMessage;
	
	void setHandler(Handler autoFocusHandler, int autoFocusMessage) {
		this.autoFocusHandler = autoFocusHandler;
		this.autoFocusMessage = autoFocusMessage;
	}
	
	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		if (autoFocusHandler != null) {
			Message message = autoFocusHandler.obtainMessage(autoFocusMessage,
					success);
			// Simulate continuous autofocus by sending a focus request
			// 1500 milliseconds later.
			autoFocusHandler.sendMessageDelayed(message, 1500L);
			// The handler is cleared after one message, so each setHandler call yields at most one
			// delayed message. Focus results that arrive before the handler is registered again
			// are only logged.
			autoFocusHandler = null;
		} else {
			Log.d(TAG, "Got auto-focus callback, but no handler for it");
		}
	}

}
