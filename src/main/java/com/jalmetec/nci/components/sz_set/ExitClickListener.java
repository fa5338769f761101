package com.jalmetec.nci.components.sz_set;

import android.view.View;

/**
 * Cancel of the edit form: back to the profile page without sending anything.
 */
class ExitClickListener implements View.OnClickListener {

	final Setting_PersonalInfoModify fragment;

	ExitClickListener(Setting_PersonalInfoModify fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.fragmentManager.popBackStackImmediate();
	}
}
