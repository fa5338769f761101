/*
 * Caps the password field at six characters and shows as many of the helper's dot views as there
 * are characters.
 */
package com.dalrotia.xinhuapay.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class PasswordTextWatcher implements TextWatcher {

	private CharSequence currentText;
	private int selectionStart;
	private int selectionEnd;
	final PasswordDotsHelper helper;

	PasswordTextWatcher(PasswordDotsHelper helper) {
		super();
		this.helper = helper;
	}

	@Override
	public void afterTextChanged(Editable s) {
		selectionStart = helper.passwordEditText.getSelectionStart();
		selectionEnd = helper.passwordEditText.getSelectionEnd();

		// Limit the password to six characters
		if (currentText.length() > 6) {
			// Removes the character just before the cursor, the one just typed; typing a seventh
			// at the end, cursor at 7, deletes range 6 to 7 and puts the cursor back at 6.
			s.delete(selectionStart - 1, selectionEnd);
			int tempSelection = selectionStart - 1;
			helper.passwordEditText.setText(s);
			helper.passwordEditText.setSelection(tempSelection);
		}


		// With six dots and three characters, dots 0 to 2 show and 3 to 5 stay hidden but keep
		// their space.
		for (int i = 0; i < helper.dotViews.length; i++) {
			if (i < currentText.length()) {
				helper.dotViews[i].setVisibility(View.VISIBLE);
			} else {
				helper.dotViews[i].setVisibility(View.INVISIBLE);
			}
		}

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Stored here because onTextChanged runs before afterTextChanged, which reads it.
		currentText = s;
	}
}
