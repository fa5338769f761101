/*
 * Closes the dialog shown when the initial query returns a failing ResultCode, then pops step one
 * off the back stack.
 */
package com.jalmetec.nci.components.bdqy_information;

import android.view.View;
import android.view.View.OnClickListener;

class InitErrorDialogListener implements OnClickListener {

	final PolicyTransfer call;

	InitErrorDialogListener(PolicyTransfer call) {
		this.call = call;
	}

	@Override
	public void onClick(View v) {
		call.dialog.dismiss();
		call.fragmentManager.popBackStackImmediate();

	}

}
