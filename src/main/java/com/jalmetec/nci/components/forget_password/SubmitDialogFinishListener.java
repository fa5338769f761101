/*
 * Click listener that dismisses the submit screen's current dialog and then finishes its activity.
 */
package com.jalmetec.nci.components.forget_password;

import android.view.View;

/**
 * Dialog事件(关闭Dialog并结束Activity)
 */
class SubmitDialogFinishListener implements View.OnClickListener {

	SubmitDialogFinishListener(NewPasswordSubmit submit) {
		owner = submit;
	}
	
	final NewPasswordSubmit owner;

	@Override
	public void onClick(View v) {
		// Dismissing first removes the dialog's window before the activity closes.
		owner.dialog.dismiss();
		owner.activity.finish();
	}
}
