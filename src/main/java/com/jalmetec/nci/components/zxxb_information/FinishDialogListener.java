/*
 * Button handler for the submit-success dialog: closes the dialog, then finishes the host
 * activity, which ends the renewal flow.
 */
package com.jalmetec.nci.components.zxxb_information;

import android.view.View;

class FinishDialogListener implements View.OnClickListener {

	final MainRisksRenewal fragment;

	FinishDialogListener(MainRisksRenewal renewalFragment) {
		fragment = renewalFragment;
	}

	@Override
	public void onClick(View v) {
		fragment.dialog.dismiss();
		fragment.hostActivity.finish();
	}

}
