/*
 * Lets PullToRefreshLayout pull down only at the top and pull up only once scrolled to the bottom.
 */
package com.jalmetec.nci.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class PullableScrollView extends ScrollView implements PullableChecker {

	public PullableScrollView(Context context) {
		super(context);

	}

	public PullableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public PullableScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean canPullDown() {
		if (getScrollY() == 0)
			return true;
		else
			return false;

	}

	/**
	 * Needs a child: with child height 1500 and view height 1000, pull-up opens once scrollY
	 * reaches 500.
	 */
	@Override
	public boolean canPullUp() {
		// 滚动到底部时可以上拉
		if (getScrollY() >= (getChildAt(0).getHeight() - getMeasuredHeight()))
			return true;
		else
			return false;

	}

}
