package com.jalmetec.nci.components.resident_information_gather;

import android.view.View;

/**
 * The top bar's back button: closes the page.
 */
class BackClickListener implements View.OnClickListener {

	final PolicyBackgroundIntroduceActivity activity;

	BackClickListener(PolicyBackgroundIntroduceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
