/*
 * Dismisses the dialog that InfoCountCallback stored in the activity's loadingDialog field.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.view.View;

class InfoCountErrorDismissListener implements View.OnClickListener {
	final InfoCountCallback callback;
	
	InfoCountErrorDismissListener(InfoCountCallback callback){
		this.callback = callback;
	}
	@Override
	public void onClick(View v) {
		callback.ehousekeeperActivity.loadingDialog.dismiss();
	}
	
}
