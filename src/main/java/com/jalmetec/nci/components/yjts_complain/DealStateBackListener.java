/*
 * Click handler that closes the ComplainDealState dialog and pops the top back-stack entry
 * synchronously, returning to the previous screen.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.view.View;

class DealStateBackListener implements View.OnClickListener{
	final ComplainDealState dealState;

	DealStateBackListener(ComplainDealState dealState){
		this.dealState = dealState;
	}

	@Override
	public void onClick(View v) {
		this.dealState.dialog.dismiss();
		this.dealState.hostActivity.getSupportFragmentManager().popBackStackImmediate();
	}
}
