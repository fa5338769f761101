/*
 * Click listener that dismisses the dialog reached through the submit click listener's owner, read
 * when clicked and not when constructed.
 */
package com.jalmetec.nci.components.forget_password;

import android.view.View;

/**
 * Dialog的ButtonListener(关闭当前Dialog)
 */
class SubmitDialogDismissListener implements View.OnClickListener {
	
	final NewPasswordSubmitClickListener owner;

	SubmitDialogDismissListener(NewPasswordSubmitClickListener listener) {
		super();
		owner = listener;
	}

	@Override
	public void onClick(View v) {
		owner.owner.dialog.dismiss();
	}
}
