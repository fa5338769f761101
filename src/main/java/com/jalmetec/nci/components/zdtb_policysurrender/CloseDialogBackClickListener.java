/*
 * Closes the confirm screen's message dialog, then pops the fragment back stack at once so the
 * previous screen returns.
 */
package com.jalmetec.nci.components.zdtb_policysurrender;

import android.view.View;

class CloseDialogBackClickListener implements View.OnClickListener {
	final PolicySurrenderConfirm confirm;
	
	CloseDialogBackClickListener(PolicySurrenderConfirm _confirm){
		confirm = _confirm;
	}

	@Override
	public void onClick(View v) {
		confirm.messageDialog.dismiss();
		confirm.fragmentManager.popBackStackImmediate();
	}
	
}
