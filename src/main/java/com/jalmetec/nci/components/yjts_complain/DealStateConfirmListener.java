/*
 * Click handler for a ComplainDealState dialog: it dismisses the dialog held in dealState.dialog,
 * then pops the top back-stack entry synchronously to go back.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.view.View;

class DealStateConfirmListener implements View.OnClickListener{
	final ComplainDealState dealState;

	DealStateConfirmListener(ComplainDealState dealState){
		this.dealState = dealState;
	}

	@Override
	public void onClick(View v) {
		this.dealState.dialog.dismiss();
		this.dealState.hostActivity.getSupportFragmentManager().popBackStackImmediate();
	}
}
