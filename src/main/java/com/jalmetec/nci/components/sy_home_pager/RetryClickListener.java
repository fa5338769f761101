package com.jalmetec.nci.components.sy_home_pager;

import android.view.View;

/**
 * Retry reissues the request for more headlines through the fragment.
 */
class RetryClickListener implements View.OnClickListener {
	final HomeFragment fragment;

	RetryClickListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.requestMoreHeadLine();
	}
}
