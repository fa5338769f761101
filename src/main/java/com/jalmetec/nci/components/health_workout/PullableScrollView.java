/*
 * A ScrollView that tells PullToRefreshLayout when it may be pulled: down only at the very top,
 * and up only when scrolled to the bottom while News.listMode is "1".
 */
package com.jalmetec.nci.components.health_workout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class PullableScrollView extends ScrollView implements PullableContentChecker
{

	public PullableScrollView(Context context)
	{
		super(context);
	}

	public PullableScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

	}

	public PullableScrollView(Context context, AttributeSet attrs,
			int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	public boolean canPullDown()
	{
		if (getScrollY() == 0)
			return true;
		else
			return false;
	}

	@Override
	public boolean canPullUp()
	{
		// The bottom counts as reached when scrollY is at least the child's height minus the
		// view's own height. For example, a 1500 px child in a 1000 px view needs scrollY 500, and
		// a child shorter than the view always qualifies apart from the listMode test.
		if (getScrollY() >= getChildAt(0).getHeight()
				- getMeasuredHeight() && "1".equals(News.listMode))
			return true;
		else
			return false;
	}

}
