/*
 * A GridView that measures its full content height instead of scrolling itself, for use inside a
 * scrolling parent.
 */
package com.dalrotia.xinhuapay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class NoScrollGridView extends GridView {

	public NoScrollGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public NoScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NoScrollGridView(Context context) {
		super(context);
	}

	// Measure with an effectively unbounded height so every item is laid out
	@Override
	public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		// Shifting by two leaves the largest size that fits beside the two mode bits of a
		// MeasureSpec; AT_MOST lets the grid take only the height its rows need.
		int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
