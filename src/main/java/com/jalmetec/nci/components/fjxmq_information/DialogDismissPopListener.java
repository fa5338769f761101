/*
 * Serves as the button on the query-error dialog: it closes the fragment's current dialog, then
 * immediately pops the back stack to leave the risk list screen.
 */
package com.jalmetec.nci.components.fjxmq_information;

import android.view.View;

class DialogDismissPopListener implements View.OnClickListener {
	
	final AccessoryRiskNotRenewal fragment;
	
	DialogDismissPopListener(AccessoryRiskNotRenewal fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.dialog.dismiss();
		fragment.fragmentManager.popBackStackImmediate();
	}

}
