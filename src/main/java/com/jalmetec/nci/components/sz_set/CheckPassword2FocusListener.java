package com.jalmetec.nci.components.sz_set;

import android.view.View;

/**
 * Runs checkPassword2 only when the field loses focus, not when it gains it.
 */
class CheckPassword2FocusListener implements View.OnFocusChangeListener {
	CheckPassword2FocusListener(Setting_ModifyPassword instance) {
		this.fragment = instance;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			fragment.checkPassword2();
		}

	}

	final Setting_ModifyPassword fragment;
}
