/*
 * Handles the button of the dialog that shows the server's ResultMsg: closes the callback's
 * errorDialog, then pops the back stack immediately.
 */
package com.jalmetec.nci.components.lp_claimsquery;

import android.view.View;

class ClaimMessageDismissListener implements View.OnClickListener {
	final ClaimDetailCallback callback;
	ClaimMessageDismissListener(ClaimDetailCallback callback){
		this.callback = callback;
	}
	@Override
	public void onClick(View v) {
		callback.errorDialog.dismiss();
		callback.claimInfo.fragmentManager.popBackStackImmediate();
	}
}
