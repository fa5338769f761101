/*
 * Passes every touch on the view it is attached to into the activity's shared gestureDetector. It
 * reports the event as consumed only when the detector does.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.view.MotionEvent;
import android.view.View;

class CalendarSwipeTouchListener implements View.OnTouchListener {

	final EhousekeeperActivity activity;
	
	CalendarSwipeTouchListener(EhousekeeperActivity activity){
		this.activity = activity;
	}
	public boolean onTouch(View v, MotionEvent event) {
		return activity.gestureDetector.onTouchEvent(event);
	}
	
}
