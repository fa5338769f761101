/*
 * Closes the activity's message dialog that HolidaySyncCallback raised, then pops the fragment
 * back stack immediately.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.view.View;

class HolidaySyncErrorDismissListener implements View.OnClickListener {

	final HolidaySyncCallback callback;
	
	HolidaySyncErrorDismissListener(HolidaySyncCallback callback){
		this.callback = callback;
	}
	@Override
	public void onClick(View v) {
		callback.ehousekeeperActivity.messageDialog.dismiss();
		callback.ehousekeeperActivity.fragmentManager.popBackStackImmediate();
	}
	
}
