/*
 * A ScrollView that asks its parent not to intercept the rest of a gesture whenever it intercepts
 * or consumes a touch event. Once this view starts scrolling, the parent cannot take over that
 * touch.
 */
package com.jalmetec.nci.components.healthtest;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean b = super.onInterceptTouchEvent(ev);
		if (b){
			this.getParent().requestDisallowInterceptTouchEvent(true);
		}
		return b;
	}


	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean b =super.onTouchEvent(ev); 
		if (b){
			this.getParent().requestDisallowInterceptTouchEvent(true);
		}
		return b;
	}

}
