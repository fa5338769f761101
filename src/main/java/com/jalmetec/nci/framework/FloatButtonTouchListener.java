/*
 * Touch listener that forwards down, move and up events to the activity's floating button. It
 * reports an event as consumed only while the button says it is dragging.
 */
package com.jalmetec.nci.framework;

import android.view.MotionEvent;
import android.view.View;

class FloatButtonTouchListener implements View.OnTouchListener {
	
	final BaseFragmentActivity activity;
	
	FloatButtonTouchListener(BaseFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any other action, such as a cancel, is not forwarded to the button.
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            activity.floatButton.down(event);
            break;
        case MotionEvent.ACTION_MOVE:
            activity.floatButton.move(event);
            break;
        case MotionEvent.ACTION_UP:
            activity.floatButton.up(event);
            break;
        }
        // Returning false lets the view run its own touch handling, including
        // FloatButtonClickListener.
        return activity.floatButton.isDragging;
    }
	
}
