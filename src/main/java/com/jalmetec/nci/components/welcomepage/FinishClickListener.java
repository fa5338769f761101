/*
 * Closes the welcome pager screen when the view it is attached to is tapped.
 */
package com.jalmetec.nci.components.welcomepage;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final WelcomeViewPagerActivity activity;

	FinishClickListener(WelcomeViewPagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
