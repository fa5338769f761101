/*
 * Dismisses the error dialog shown when the sub-branch list request returns a failing ResultCode.
 * Step one stays open.
 */
package com.jalmetec.nci.components.bdqy_information;

import android.view.View;
import android.view.View.OnClickListener;

class CityErrorDialogListener implements OnClickListener {

	final PolicyTransfer call;

	CityErrorDialogListener(PolicyTransfer call) {
		this.call = call;
	}

	@Override
	public void onClick(View v) {
		call.dialog.dismiss();
	}
}
