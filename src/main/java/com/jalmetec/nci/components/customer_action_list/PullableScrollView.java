/*
 * ScrollView that lets PullToRefreshLayout pull down only at the very top and pull up only at the
 * bottom while CustomerActionListFragment.hasMore is "1".
 */
package com.jalmetec.nci.components.customer_action_list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class PullableScrollView extends ScrollView implements Pullable {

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
	 * 到达底部且还有更多数据时才能上拉
	 */
	@Override
	public boolean canPullUp() {
		// Example: a 1500 px child in a 1000 px view reaches the bottom at scrollY 500.
		if (getScrollY() >= (getChildAt(0).getHeight() - getMeasuredHeight())  
				&& "1".equals(CustomerActionListFragment.hasMore)) {
			return true;
		} else {
			return false;
		}
	}

}
