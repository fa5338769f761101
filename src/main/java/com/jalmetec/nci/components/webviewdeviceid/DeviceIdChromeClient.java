/*
 * A WebChromeClient with default behaviour that only keeps a reference to the activity.
 */
package com.jalmetec.nci.components.webviewdeviceid;

import android.webkit.WebChromeClient;

class DeviceIdChromeClient extends WebChromeClient {
	final WebviewDeviceIdActivity activity;

	DeviceIdChromeClient(WebviewDeviceIdActivity activity) {
		this.activity = activity;
	}
}
