/*
 * Click listener for the submit error dialog that dismisses whatever dialog the callback's owner
 * holds at the moment of the click.
 */
package com.jalmetec.nci.components.forget_password;

import android.view.View;

/**
 * 修改信息出现问题后的Dialog事件(关闭Dialog)
 */
class SubmitErrorDialogListener implements View.OnClickListener {

	SubmitErrorDialogListener(SubmitRequestCallback callback) {
		owner = callback;
	}
	
	final SubmitRequestCallback owner;

	@Override
	public void onClick(View v) {
		owner.owner.dialog.dismiss();
	}
}
