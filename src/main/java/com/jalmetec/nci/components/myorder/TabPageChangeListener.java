/*
 * Keeps the tab strip in step with the pager whenever the selected page changes, whether by a
 * swipe or by setCurrentItem from the tab listeners and selectTab. Each position highlights one
 * label in blue, with its indicator, and resets the other three to black and hidden. Pages 0 to 3
 * correspond to statuses 5, 4, 1 and 2.
 */
package com.jalmetec.nci.components.myorder;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {

	final MyOrderFragment fragment;

	TabPageChangeListener(MyOrderFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Scroll progress and scroll state are ignored, and the highlight changes only once a page is
	 * selected.
	 */
	@Override
	public void onPageScrollStateChanged(int state) {}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	@Override
	public void onPageSelected(int position) {
		// Positions follow createFragments order; for example, position 2 highlights status 1. Any
		// position outside 0 to 3 leaves the tabs unchanged.
		if(position == 0){
			fragment.tabStatus5Text.setTextColor(0xff3fafee);
			fragment.tabStatus4Text.setTextColor(Color.BLACK);
			fragment.tabStatus1Text.setTextColor(Color.BLACK);
			fragment.tabStatus2Text.setTextColor(Color.BLACK);

			fragment.tabStatus5Indicator.setVisibility(View.VISIBLE);
			fragment.tabStatus4Indicator.setVisibility(View.INVISIBLE);
			fragment.tabStatus1Indicator.setVisibility(View.INVISIBLE);
			fragment.tabStatus2Indicator.setVisibility(View.INVISIBLE);

		}else if(position ==1){
			fragment.tabStatus4Text.setTextColor(0xff3fafee);
			fragment.tabStatus5Text.setTextColor(Color.BLACK);
			fragment.tabStatus1Text.setTextColor(Color.BLACK);
			fragment.tabStatus2Text.setTextColor(Color.BLACK);

			fragment.tabStatus5Indicator.setVisibility(View.INVISIBLE);
			fragment.tabStatus4Indicator.setVisibility(View.VISIBLE);
			fragment.tabStatus1Indicator.setVisibility(View.INVISIBLE);
			fragment.tabStatus2Indicator.setVisibility(View.INVISIBLE);

		}else if (position == 2){
			fragment.tabStatus1Text.setTextColor(0xff3fafee);
			fragment.tabStatus5Text.setTextColor(Color.BLACK);
			fragment.tabStatus4Text.setTextColor(Color.BLACK);
			fragment.tabStatus2Text.setTextColor(Color.BLACK);

			fragment.tabStatus5Indicator.setVisibility(View.INVISIBLE);
			fragment.tabStatus4Indicator.setVisibility(View.INVISIBLE);
			fragment.tabStatus1Indicator.setVisibility(View.VISIBLE);
			fragment.tabStatus2Indicator.setVisibility(View.INVISIBLE);

		}else if (position == 3){
			fragment.tabStatus2Text.setTextColor(0xff3fafee);
			fragment.tabStatus5Text.setTextColor(Color.BLACK);
			fragment.tabStatus4Text.setTextColor(Color.BLACK);
			fragment.tabStatus1Text.setTextColor(Color.BLACK);

			fragment.tabStatus5Indicator.setVisibility(View.INVISIBLE);
			fragment.tabStatus4Indicator.setVisibility(View.INVISIBLE);
			fragment.tabStatus1Indicator.setVisibility(View.INVISIBLE);
			fragment.tabStatus2Indicator.setVisibility(View.VISIBLE);

		}
	}
}
