/*
 * Asks the fragment for the join status again through requestJoinStatus on every click; it keeps
 * no state of its own.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;
import android.view.View.OnClickListener;

class CaribbeanRefreshClickListener implements OnClickListener {
	final Healthwalk_in_the_caribbean fragment;

	CaribbeanRefreshClickListener(Healthwalk_in_the_caribbean fragment)
	{
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.requestJoinStatus();
	}
}
