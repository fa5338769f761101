/*
 * Handles the verify page's previous button by popping the top back-stack entry immediately, which
 * restores the entry page that was replaced.
 */
package com.jalmetec.nci.components.fjxmq_low_information;

import android.view.View;

class VerifyBackButtonListener implements View.OnClickListener {
	final  AccessoryRiskCopiesChangeVerify  owner;

	VerifyBackButtonListener( AccessoryRiskCopiesChangeVerify   owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		owner.fragmentManager.popBackStackImmediate();
	}
	
}
