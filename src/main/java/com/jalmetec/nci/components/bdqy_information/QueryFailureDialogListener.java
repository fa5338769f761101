/*
 * OK handler for the initial query failure dialog. It dismisses the dialog, then pops step one off
 * the back stack at once.
 */
package com.jalmetec.nci.components.bdqy_information;

import android.view.View;
import android.view.View.OnClickListener;

class QueryFailureDialogListener implements OnClickListener {

	final PolicyQueryCallback call;

	QueryFailureDialogListener(PolicyQueryCallback call) {
		this.call = call;
	}

	@Override
	public void onClick(View v) {
		call.fragment.dialog.dismiss();
		call.fragment.fragmentManager.popBackStackImmediate();

	}

}
