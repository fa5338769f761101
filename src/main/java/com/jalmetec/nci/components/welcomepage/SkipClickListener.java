/*
 * Finishes the welcome screen only on the second and later taps; the first tap just raises
 * clickCount from 0 to 1.
 */
package com.jalmetec.nci.components.welcomepage;

import android.view.View;

class SkipClickListener implements View.OnClickListener {
	int clickCount;
	final WelcomeViewPagerActivity activity;

	SkipClickListener(WelcomeViewPagerActivity activity) {
		this.activity = activity;
		clickCount = 0;
	}

	@Override
	public void onClick(View v) {
		if (clickCount != 0) {
			activity.finish();
		}
		clickCount++;

	}

}
