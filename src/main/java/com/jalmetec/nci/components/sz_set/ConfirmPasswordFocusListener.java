package com.jalmetec.nci.components.sz_set;

import android.view.View;

/**
 * Like the second-field listener, but runs checkConfirmPassword when focus is lost.
 */
class ConfirmPasswordFocusListener implements View.OnFocusChangeListener {
	ConfirmPasswordFocusListener(Setting_ModifyPassword instance) {
		this.fragment = instance;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			fragment.checkConfirmPassword();
		}
	}

	final Setting_ModifyPassword fragment;
}
