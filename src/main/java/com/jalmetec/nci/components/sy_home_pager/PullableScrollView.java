/*
 * Scroll view that tells a pull-to-refresh container whether it is at the top, which allows a pull
 * down, or at the bottom, which allows a pull up.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.jalmetec.nci.components.health_workout.News;
import com.jalmetec.nci.components.health_workout.PullableContentChecker;

public class PullableScrollView extends ScrollView implements
		PullableContentChecker {

	/*
	 * 判断ScrollView的滑动是否在顶部和底部
	 */
	@Override
	public boolean canPullDown() {

		if (getScrollY() == 0)
			//在顶部
			return true;
		else
			return false;
	}

	@Override
	public boolean canPullUp() {

		// Bottom means scrollY has reached the content height minus the view height; for example,
		// 1500 - 600 = 900. A pull up also needs News.listMode to be "1", and the check needs a
		// first child.
		if (getScrollY() >= (getChildAt(0).getHeight() - getMeasuredHeight())
				&& "1".equals(News.listMode))
			//在底部时 加载更多
			return true;
		else
			return false;
	}

	public PullableScrollView(Context context) {
		super(context);
	}

	public PullableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullableScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

}
