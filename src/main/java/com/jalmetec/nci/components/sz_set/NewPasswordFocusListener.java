package com.jalmetec.nci.components.sz_set;

import android.view.View;

/**
 * Runs checkNewPassword only when the field loses focus, not when it gains it.
 */
class NewPasswordFocusListener implements View.OnFocusChangeListener {
	NewPasswordFocusListener(Setting_ModifyPassword instance) {
		this.fragment = instance;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			fragment.checkNewPassword();
		}

	}

	final Setting_ModifyPassword fragment;
}
