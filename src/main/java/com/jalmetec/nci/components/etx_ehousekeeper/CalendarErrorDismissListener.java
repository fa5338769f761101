/*
 * Closes the activity's current message dialog and then pops the fragment back stack at once,
 * reaching the activity through the CalendarListCallback that created the dialog.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.view.View;

class CalendarErrorDismissListener implements View.OnClickListener {

	final CalendarListCallback callback;
	
	CalendarErrorDismissListener(CalendarListCallback callback){
		this.callback = callback;
	}
	@Override
	public void onClick(View v) {
		callback.ehousekeeperActivity.messageDialog.dismiss();
		callback.ehousekeeperActivity.fragmentManager.popBackStackImmediate();
	}
	
}
