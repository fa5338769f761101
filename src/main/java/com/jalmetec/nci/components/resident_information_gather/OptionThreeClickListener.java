/*
 * Starts PolicyBackgroundIntroduceActivity using the show fragment's host activity as the context.
 * The fragment's title goes in the string extra "functionName".
 */
package com.jalmetec.nci.components.resident_information_gather;

import android.content.Intent;
import android.view.View;

/**
 * 说明: opens the introduction to tax residency under this page's title.
 */
class OptionThreeClickListener implements View.OnClickListener {

	final ResidentInformationShowFragment fragment;

	OptionThreeClickListener(ResidentInformationShowFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// The extra key must match the one the introduction activity reads, or its title will be
		// missing.
		fragment.startActivity(new Intent(fragment.hostActivity, PolicyBackgroundIntroduceActivity.class)
				.putExtra("functionName", fragment.title));
	}
}
