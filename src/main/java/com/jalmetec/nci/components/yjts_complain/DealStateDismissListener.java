/*
 * Button handler for the failure dialog built by DealStateCallback. It reaches the screen through
 * the callback, dismisses the screen's dialog and pops the top back-stack entry.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.view.View;

class DealStateDismissListener implements View.OnClickListener{
	final DealStateCallback callback;

	DealStateDismissListener(DealStateCallback callback){
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		this.callback.dealState.dialog.dismiss();
		this.callback.dealState.hostActivity.getSupportFragmentManager().popBackStackImmediate();
	}
}
