package com.jalmetec.nci.components.resident_information_gather;

import android.view.View;

/**
 * 返回: back to the page these details were opened from.
 */
class OptionTwoClickListener implements View.OnClickListener {

	final ResidentInformationShowFragment fragment;

	OptionTwoClickListener(ResidentInformationShowFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.fragmentManager.popBackStack();
	}
}
