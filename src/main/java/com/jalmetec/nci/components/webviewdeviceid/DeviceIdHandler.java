/*
 * Created as an activity field, so it handles messages on the main thread; TimeoutTask posts what
 * 0 from the timer thread, and this shows the timeout dialog.
 */
package com.jalmetec.nci.components.webviewdeviceid;

import android.os.Handler;
import android.os.Message;

class DeviceIdHandler extends Handler {
	final WebviewDeviceIdActivity activity;

	DeviceIdHandler(WebviewDeviceIdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {
		// Any other message code is ignored.
		case 0:
			activity.timeoutDialog.show();
			break;
		}
	}
}
