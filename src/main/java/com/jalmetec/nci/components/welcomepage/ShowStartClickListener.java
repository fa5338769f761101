/*
 * Passes a tap to the welcome activity's onGuideButtonClick, which is exactly what
 * ShowNextClickListener does too.
 */
package com.jalmetec.nci.components.welcomepage;

import android.view.View;

class ShowStartClickListener implements View.OnClickListener {
	final WelcomeViewPagerActivity activity;

	ShowStartClickListener(WelcomeViewPagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onGuideButtonClick();
	}

}
