/*
 * Click listener that dismisses the dialog held by the callback's owner, looked up at click time,
 * so whichever dialog is stored then is the one closed.
 */
package com.jalmetec.nci.components.forget_password;

import android.view.View;

/**
 * Dialog的ButtonListener(关闭当前Dialog)
 */
class SelectDialogDismissListener implements View.OnClickListener {
	
	final SmsCodeRequestCallback owner;

	SelectDialogDismissListener(SmsCodeRequestCallback task) {
		owner = task;
	}

	@Override
	public void onClick(View v) {
		owner.owner.dialog.dismiss();
	}
}
