/*
 * Click handler for the first tab: marks it as selected and makes the shared visible list show the
 * type "1" titles again.
 */
package com.jalmetec.nci.components.headline;

import android.graphics.Color;
import android.view.View;

class HeadLineAllTabListener implements View.OnClickListener {
	final HeadLineFragment fragment;

	HeadLineAllTabListener( HeadLineFragment fragment ){
		this.fragment = fragment;
	}

	@Override
	public void onClick( View v )
	{
		fragment.indicatorAll.setVisibility(View.VISIBLE);
		fragment.indicatorSecond.setVisibility(View.INVISIBLE);
		fragment.indicatorThird.setVisibility(View.INVISIBLE);

		// The chosen tab gets the highlight color and the other two black, the same scheme the two
		// sibling tab listeners use.
		fragment.tabAllButton.setTextColor(Color.parseColor("#B91313"));
		fragment.tabSecondButton.setTextColor(Color.parseColor("#000000"));
		fragment.tabThirdButton.setTextColor(Color.parseColor("#000000"));

		// visibleTitles is the very list the adapter holds, so it is refilled in place rather than
		// replaced, then the adapter is told to redraw.
		fragment.visibleTitles.clear();

		fragment.visibleTitles.addAll(fragment.allTitles);

		fragment.titleAdapter.notifyDataSetChanged();
	}
}
