/*
 * Runs deferred activity steps by message code: 0 adds the prize claim form, 2 sends the draw
 * request, and other codes are ignored.
 */
package com.jalmetec.nci.components.break_eggs_xslc;

import android.os.Handler;
import android.os.Message;

class ActivityHandler extends Handler{

	final BreakEggsForxslcActivity activity;
	
	ActivityHandler(BreakEggsForxslcActivity activity){
		this.activity = activity;	
	}
	
	@Override
	public void handleMessage(Message m){
		switch( m.what ){
		case 0:
			activity.initBadge();
			break;
		case 2:
			activity.requestServer();
			break;
		}
	}
}
