/*
 * Runs the activity's delayed steps on the thread that created it: code 0 shows the prize form
 * through checkUpdate, and code 2 sends the egg-smash request. Other codes are ignored.
 */
package com.jalmetec.nci.components.break_eggs;

import android.os.Handler;
import android.os.Message;

class ActivityHandler extends Handler {

	final NewActivityActivity activity;
	
	ActivityHandler(NewActivityActivity activity)
	{
		super();
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.checkUpdate();
			break;
		case 2:
			activity.requestServer();
			break;
		default:
			break;
		}

	}
	
}
