/*
 * Click handler for the second tab: highlights it, shows its indicator and replaces the shared
 * visible list with the type "2" titles.
 */
package com.jalmetec.nci.components.headline;

import android.graphics.Color;
import android.view.View;

class HeadLineSecondTabListener implements View.OnClickListener {

	final HeadLineFragment fragment;

	HeadLineSecondTabListener( HeadLineFragment fragment ){
		this.fragment = fragment;
	}

	@Override
	public void onClick( View v )
	{
		fragment.indicatorAll.setVisibility(View.INVISIBLE);
		fragment.indicatorSecond.setVisibility(View.VISIBLE);
		fragment.indicatorThird.setVisibility(View.INVISIBLE);

		fragment.tabAllButton.setTextColor(Color.parseColor("#000000"));
		fragment.tabSecondButton.setTextColor(Color.parseColor("#B91313"));
		fragment.tabThirdButton.setTextColor(Color.parseColor("#000000"));

		// Clears and refills the adapter's own list before notifying, so the ListView redraws with
		// the second tab's titles; an empty secondTitles leaves the list empty.
		fragment.visibleTitles.clear();
		fragment.visibleTitles.addAll(fragment.secondTitles);
		fragment.titleAdapter.notifyDataSetChanged();

	}
}
