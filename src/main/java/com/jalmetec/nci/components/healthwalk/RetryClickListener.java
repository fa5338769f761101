/*
 * Retry action that calls the fragment's requestJoinStatus again on each click, with the same
 * effect as CaribbeanRefreshClickListener.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;
import android.view.View.OnClickListener;

class RetryClickListener implements OnClickListener
{
	final Healthwalk_in_the_caribbean fragment;

	RetryClickListener(Healthwalk_in_the_caribbean fragment)
	{
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.requestJoinStatus();
	}
}
