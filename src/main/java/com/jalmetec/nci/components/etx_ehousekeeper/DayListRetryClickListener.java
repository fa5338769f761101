/*
 * Acts on the error dialog from DayListCallback by calling openLauncher on the activity. It does
 * not dismiss the dialog.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.view.View;

class DayListRetryClickListener implements View.OnClickListener {

	final DayListCallback callback;
	
	DayListRetryClickListener(DayListCallback callback){
		this.callback = callback;
	}
	@Override
	public void onClick(View v) {
		callback.ehousekeeperActivity.openLauncher();
	}

}
