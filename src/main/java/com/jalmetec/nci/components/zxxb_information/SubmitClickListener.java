/*
 * Handles the submit button: it sends the renewal submit, then makes the button unclickable and
 * gives it the common_button_4 background, so later taps do nothing.
 */
package com.jalmetec.nci.components.zxxb_information;

import android.view.View;

import com.jalmetec.nci.R;

class SubmitClickListener implements View.OnClickListener {

	final MainRisksRenewal fragment;

	SubmitClickListener(MainRisksRenewal renewalFragment) {
		fragment = renewalFragment;
	}

	@Override
	public void onClick(View v) {
		fragment.submitRenewal();
		fragment.submitButton.setClickable(false);
		fragment.submitButton.setBackgroundResource(R.drawable.common_button_4);
	}

}
