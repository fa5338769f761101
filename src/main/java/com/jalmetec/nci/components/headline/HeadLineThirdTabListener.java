/*
 * Click handler for the third tab: highlights it, shows its indicator and replaces the shared
 * visible list with the type "3" titles.
 */
package com.jalmetec.nci.components.headline;

import android.graphics.Color;
import android.view.View;

class HeadLineThirdTabListener implements View.OnClickListener {
	final HeadLineFragment fragment;

	HeadLineThirdTabListener( HeadLineFragment fragment ){
		this.fragment = fragment;
	}

	@Override
	public void onClick( View v )
	{
		fragment.indicatorAll.setVisibility(View.INVISIBLE);
		fragment.indicatorSecond.setVisibility(View.INVISIBLE);
		fragment.indicatorThird.setVisibility(View.VISIBLE);

		fragment.tabAllButton.setTextColor(Color.parseColor("#000000"));
		fragment.tabSecondButton.setTextColor(Color.parseColor("#000000"));
		fragment.tabThirdButton.setTextColor(Color.parseColor("#B91313"));

		// Clears and refills the adapter's own list before notifying, so the ListView redraws with
		// the third tab's titles; an empty thirdTitles leaves the list empty.
		fragment.visibleTitles.clear();
		fragment.visibleTitles.addAll(fragment.thirdTitles);
		fragment.titleAdapter.notifyDataSetChanged();
	}
}
