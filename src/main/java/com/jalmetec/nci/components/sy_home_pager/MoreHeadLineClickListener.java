package com.jalmetec.nci.components.sy_home_pager;

import android.view.View;

/**
 * The "更多" link requests the full headline list through the fragment.
 */
class MoreHeadLineClickListener implements View.OnClickListener {
	final HomeFragment fragment;

	MoreHeadLineClickListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.requestMoreHeadLine();
	}
}
