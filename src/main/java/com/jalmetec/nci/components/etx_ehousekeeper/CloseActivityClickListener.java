/*
 * Ends the screen by calling finish on the Android activity that EhousekeeperActivity holds.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.view.View;

class CloseActivityClickListener implements View.OnClickListener {

	final EhousekeeperActivity activity;
	
	CloseActivityClickListener(EhousekeeperActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.activity.finish();
	}
}
