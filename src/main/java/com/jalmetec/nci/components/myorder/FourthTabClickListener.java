/*
 * Selects the fourth order tab by colouring the status-2 label blue and the other three black.
 * Only the status-2 indicator is shown, and the pager moves to page 3.
 */
package com.jalmetec.nci.components.myorder;

import android.graphics.Color;
import android.view.View;

class FourthTabClickListener implements View.OnClickListener {

	final MyOrderFragment fragment;

	FourthTabClickListener(MyOrderFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.tabStatus2Text.setTextColor(0xff3fafee);
		fragment.tabStatus5Text.setTextColor(Color.BLACK);
		fragment.tabStatus4Text.setTextColor(Color.BLACK);
		fragment.tabStatus1Text.setTextColor(Color.BLACK);
		fragment.tabStatus5Indicator.setVisibility(View.INVISIBLE);
		fragment.tabStatus4Indicator.setVisibility(View.INVISIBLE);
		fragment.tabStatus1Indicator.setVisibility(View.INVISIBLE);
		fragment.tabStatus2Indicator.setVisibility(View.VISIBLE);
		// Page 3 is the MyOrder created for status "2", the last of the four built in
		// createFragments.
		fragment.viewPager.setCurrentItem(3);
	}
}
