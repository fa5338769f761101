/*
 * Click listener that dismisses the way-select screen's current dialog and then finishes its
 * activity, so the button leaves the screen entirely.
 */
package com.jalmetec.nci.components.forget_password;

import android.view.View;

/**
 * Dialog的ButtonListener(关闭Dialog并结束Activity)
 */
class WaySelectCloseListener implements View.OnClickListener {
	
	WaySelectCloseListener(ForgetPasswordWaySelect waySelect) {
		owner = waySelect;
	}
	
	final ForgetPasswordWaySelect owner;

	@Override
	public void onClick(View v) {
		owner.dialog.dismiss();
		owner.activity.finish();
	}

}
