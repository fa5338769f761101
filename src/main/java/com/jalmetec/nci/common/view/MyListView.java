/*
 * Tells a pull-to-refresh parent when the list is scrolled fully to its top or bottom, so a pull
 * can start there.
 */
package com.jalmetec.nci.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list that PullToRefreshLayout can pull: down at its top, up at its end.
 */
public class MyListView extends ListView implements PullableChecker {

	public MyListView(Context context) {
		super(context);
	}

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean canPullDown() {
		// An empty list counts as at the top. Otherwise the first item must be shown, with its top
		// not above the list's top edge.
		return getCount() == 0 || (getFirstVisiblePosition() == 0 && getChildCount() > 0
				&& getChildAt(0).getTop() >= 0);
	}

	@Override
	public boolean canPullUp() {
		if (getCount() == 0) {
			return true;
		}
		// The last item must be fully in view, with its bottom within the list's height.
		return getLastVisiblePosition() == getCount() - 1 && getChildCount() > 0
				&& getChildAt(getChildCount() - 1).getBottom() <= getMeasuredHeight();
	}
}
