/*
 * Dismisses the result dialog held by the submit callback given at construction, and does nothing
 * else.
 */
package com.jalmetec.nci.components.zdtb_policysurrender;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
	final SurrenderSubmitCallback submitCallback;
	
	DismissDialogClickListener(SurrenderSubmitCallback _submitCallback){
		submitCallback = _submitCallback;
	}
	

	@Override
	public void onClick(View v) {
		submitCallback.resultDialog.dismiss();
	}
}
