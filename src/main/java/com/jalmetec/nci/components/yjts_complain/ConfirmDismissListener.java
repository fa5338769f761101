/*
 * Button handler for the failure dialog of SettingRequestCallback: it dismisses the dialog,
 * finishes the host activity and enables the policy field again.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.view.View;

class ConfirmDismissListener implements View.OnClickListener{
	final SettingRequestCallback callback;

	ConfirmDismissListener(SettingRequestCallback callback){
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		this.callback.dialog.dismiss();
		this.callback.complaint.hostActivity.finish(); 
		this.callback.complaint.policyCountView.setEnabled(true);
	}
}
