/*
 * A non-null listener marks the receiver as registered. observerScreenStateUpdate sets it and
 * registers for both actions, and unregistering clears it. So a second unregister call does
 * nothing, and broadcasts arriving afterwards are ignored.
 */
package com.jalmetec.nci.common.image;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells a listener when the screen goes on or off, from the system's broadcasts.
 */
public class ScreenStateObserver extends BroadcastReceiver {

	private final Context context;
	private ScreenStateListener listener;

	public ScreenStateObserver(Context context) {
		this.context = context;
	}

	public void observerScreenStateUpdate(ScreenStateListener listener) {
		this.listener = listener;
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		context.registerReceiver(this, filter);
	}

	public void unregisterScreenBroadcastReceiver() {
		// Skipping when no listener was set avoids unregisterReceiver's IllegalArgumentException
		// for a receiver that was never registered.
		if (listener != null) {
			context.unregisterReceiver(this);
			listener = null;
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (listener == null) {
			return;
		}
		if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
			listener.onScreenOn();
		} else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
			listener.onScreenOff();
		}
	}
}
