/*
 * Closes the unselected-branch warning opened by NextButtonListener, reaching the dialog through
 * that listener's fragment. The page stays where it is.
 */
package com.jalmetec.nci.components.bdqy_information;

import android.view.View;
import android.view.View.OnClickListener;

class SelectionWarningDialogListener implements OnClickListener {

	final NextButtonListener call;

	SelectionWarningDialogListener(NextButtonListener call) {
		this.call = call;
	}

	@Override
	public void onClick(View v) {
		call.fragment.dialog.dismiss();
	}

}
