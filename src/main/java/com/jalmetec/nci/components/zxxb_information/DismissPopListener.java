/*
 * Button handler for the renewal query's error dialog: closes the fragment's shared dialog, then
 * pops the top back-stack entry at once.
 */
package com.jalmetec.nci.components.zxxb_information;

import android.view.View;

class DismissPopListener implements View.OnClickListener {

	final MainRisksRenewal fragment;

	DismissPopListener(MainRisksRenewal renewalFragment) {
		fragment = renewalFragment;
	}

	@Override
	public void onClick(View v) {
		fragment.dialog.dismiss();
		fragment.fragmentManager.popBackStackImmediate();
	}

}
