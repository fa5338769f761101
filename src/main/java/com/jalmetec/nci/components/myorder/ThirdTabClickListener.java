/*
 * Selects the third order tab by colouring the status-1 label blue and the other three black. Only
 * the status-1 indicator is shown, and the pager moves to page 2.
 */
package com.jalmetec.nci.components.myorder;

import android.graphics.Color;
import android.view.View;

class ThirdTabClickListener implements View.OnClickListener {

	final MyOrderFragment fragment;

	ThirdTabClickListener(MyOrderFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.tabStatus1Text.setTextColor(0xff3fafee);
		fragment.tabStatus5Text.setTextColor(Color.BLACK);
		fragment.tabStatus4Text.setTextColor(Color.BLACK);
		fragment.tabStatus2Text.setTextColor(Color.BLACK);
		fragment.tabStatus5Indicator.setVisibility(View.INVISIBLE);
		fragment.tabStatus4Indicator.setVisibility(View.INVISIBLE);
		fragment.tabStatus1Indicator.setVisibility(View.VISIBLE);
		fragment.tabStatus2Indicator.setVisibility(View.INVISIBLE);
		// Page 2 is the MyOrder created for status "1" in createFragments.
		fragment.viewPager.setCurrentItem(2);
	}
}
