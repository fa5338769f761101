/*
 * Click listener for the way-select screen that closes the dialog it currently holds and then
 * finishes the activity, so pressing the button exits the flow.
 */
package com.jalmetec.nci.components.forget_password;

import android.view.View;

/**
 * Dialog的ButtonListener(关闭Dialog并结束Activity)
 */
class WaySelectDismissFinishListener implements View.OnClickListener {
	WaySelectDismissFinishListener(ForgetPasswordWaySelect waySelect) {
		owner = waySelect;
	}
	@Override
	public void onClick(View v) {
		owner.dialog.dismiss();
		owner.activity.finish();
	}
	
	final ForgetPasswordWaySelect owner;
}
