/*
 * Relays each click on its view to connectMediaScanner on the activity it was built with.
 */
package com.jalmetec.nci.components.kfbd_customerbible;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
	
	final ManualBibleActivityBak3 activity;

	ActionClickListener(ManualBibleActivityBak3 activity){
		this.activity = activity;
	}
	
	/**
	 * Any click on the view calls connectMediaScanner.
	 */
	@Override
	public void onClick(View v) {
		activity.connectMediaScanner();
	}

}
