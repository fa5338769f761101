package com.jalmetec.nci.components.sz_set;

import android.view.View;

/**
 * Like the second-field listener, but runs checkPassword3 when focus is lost.
 */
class CheckPassword3FocusListener implements View.OnFocusChangeListener {
	CheckPassword3FocusListener(Setting_ModifyPassword instance) {
		this.fragment = instance;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			fragment.checkPassword3();
		}
	}

	final Setting_ModifyPassword fragment;
}
