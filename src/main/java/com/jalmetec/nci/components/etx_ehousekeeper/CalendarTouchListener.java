/*
 * Sends each touch on its view to the activity's shared gestureDetector. The event counts as
 * handled only if the detector returns true.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.view.MotionEvent;
import android.view.View;

class CalendarTouchListener implements View.OnTouchListener{
	final EhousekeeperActivity activity;
	CalendarTouchListener(EhousekeeperActivity activity){
		this.activity = activity;
	}
	public boolean onTouch(View view, MotionEvent event) {
		return activity.gestureDetector.onTouchEvent(event);
	}	
}
