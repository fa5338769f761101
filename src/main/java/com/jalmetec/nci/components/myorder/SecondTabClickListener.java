/*
 * Selects the second order tab by colouring the status-4 label blue and the other three black.
 * Only the status-4 indicator is shown, and the pager moves to page 1.
 */
package com.jalmetec.nci.components.myorder;

import android.graphics.Color;
import android.view.View;

class SecondTabClickListener implements View.OnClickListener {

	final MyOrderFragment fragment;

	SecondTabClickListener(MyOrderFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.tabStatus4Text.setTextColor(0xff3fafee);
		fragment.tabStatus5Text.setTextColor(Color.BLACK);
		fragment.tabStatus1Text.setTextColor(Color.BLACK);
		fragment.tabStatus2Text.setTextColor(Color.BLACK);
		fragment.tabStatus5Indicator.setVisibility(View.INVISIBLE);
		fragment.tabStatus4Indicator.setVisibility(View.VISIBLE);
		fragment.tabStatus1Indicator.setVisibility(View.INVISIBLE);
		fragment.tabStatus2Indicator.setVisibility(View.INVISIBLE);
		// Page 1 is the MyOrder created for status "4" in createFragments.
		fragment.viewPager.setCurrentItem(1);
	}
}
