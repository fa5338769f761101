/*
 * Callback pair that ScreenStateObserver calls when the screen turns on or off.
 */
package com.jalmetec.nci.common.image;

public interface ScreenStateListener {

	void onScreenOn();

	void onScreenOff();
}
