/*
 * A ListView that measures its full content height instead of scrolling itself, for use inside a
 * scrolling parent.
 */
package com.dalrotia.xinhuapay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class NoScrollListView extends ListView {

	public NoScrollListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public NoScrollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NoScrollListView(Context context) {
		super(context);
	}


	// Measure with an effectively unbounded height so every item is laid out
	@Override
	public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		// Shifting by two leaves the largest size that fits beside the two mode bits of a
		// MeasureSpec; AT_MOST lets the list take only the height its rows need.
		int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
		
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
