/*
 * Back action for Healthwalk_in_the_caribbean: with 0 or 1 back-stack entries the host activity is
 * finished, otherwise the top entry is popped.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;
import android.view.View.OnClickListener;

class CaribbeanBackClickListener implements OnClickListener {
	final Healthwalk_in_the_caribbean fragment;

	CaribbeanBackClickListener(Healthwalk_in_the_caribbean fragment)
	{
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.fragmentManager.getBackStackEntryCount() <= 1) {
			fragment.hostActivity.finish();
		} else {
			// popBackStackImmediate runs the pop at once instead of queueing it.
			fragment.fragmentManager.popBackStackImmediate();
		}
	}
}
