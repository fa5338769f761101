/*
 * View pager that measures each child with unbounded height, then takes
 * AppConfig.placeholderHeight as its exact height if it has at least one child and 0 if it has
 * none.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.jalmetec.nci.framework.AppConfig;

/**
 * 测量子View后，以配置中的固定高度作为ViewPager的高度
 * 
 */
public class WrapContentHeightViewPager extends ViewPager {

	public WrapContentHeightViewPager(Context context) {
		super(context);
	}

	public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		int height = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Measuring each child sets its measured size before the fixed height is applied.
			child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			int h = child.getMeasuredHeight();
			if (h > height) {
			}
			// The height is AppConfig.placeholderHeight whatever the child measured.
			height = AppConfig.placeholderHeight;
		}
		//重新计算并设置高度
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

}
