/*
 * Handles the button of the claim-detail failure dialog: closes the callback's errorDialog, then
 * pops the back stack immediately.
 */
package com.jalmetec.nci.components.lp_claimsquery;

import android.view.View;

class ClaimFailureDismissListener implements View.OnClickListener{
	final ClaimDetailCallback callback;
	ClaimFailureDismissListener(ClaimDetailCallback callback){
		this.callback = callback;
	}
	@Override
	public void onClick(View v) {
		callback.errorDialog.dismiss();
		callback.claimInfo.fragmentManager.popBackStackImmediate();
	}
}
