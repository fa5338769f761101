/*
 * Forwards a tap to the welcome activity's onGuideButtonClick, the same call that
 * ShowStartClickListener makes.
 */
package com.jalmetec.nci.components.welcomepage;

import android.view.View;

class ShowNextClickListener implements View.OnClickListener {
	final WelcomeViewPagerActivity activity;

	ShowNextClickListener(WelcomeViewPagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onGuideButtonClick();
	}

}
