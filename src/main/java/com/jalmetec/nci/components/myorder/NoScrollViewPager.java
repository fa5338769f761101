/*
 * While noScroll is true, onTouchEvent and onInterceptTouchEvent both return false. Finger drags
 * then neither change pages nor are taken from child views, so only setCurrentItem moves the
 * pager. The scrollTo and setCurrentItem overrides pass straight through to ViewPager.
 */
package com.jalmetec.nci.components.myorder;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 通过setNoScroll()设置ViewPager是否禁止手指扫动切换，默认禁止。
 */
public class NoScrollViewPager extends ViewPager {
	/**
	 * Paging by swipe is off until setNoScroll(false) is called.
	 */
	private boolean noScroll = true;

	public NoScrollViewPager(Context context) {
		super(context);
	}

	public NoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setNoScroll(boolean noScroll) {
		this.noScroll = noScroll;
	}

	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(x, y);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (noScroll) {
			return false;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// When swiping is allowed, both methods defer to ViewPager.
		if (noScroll)
			return false;
		else
			return super.onInterceptTouchEvent(ev);
	}

	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		super.setCurrentItem(item, smoothScroll);

	}

	@Override
	public void setCurrentItem(int item) {
		super.setCurrentItem(item);

	}
}
