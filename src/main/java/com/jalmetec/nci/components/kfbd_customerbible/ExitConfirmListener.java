/*
 * Closes the dialog and finishes the Android activity held by the CustomerBibleActivity, whichever
 * button was pressed.
 */
package com.jalmetec.nci.components.kfbd_customerbible;

import android.content.DialogInterface;

/**
 * 退出阅读监听器
 *
 */
class ExitConfirmListener implements DialogInterface.OnClickListener {
	
	final CustomerBibleActivity activity;

	ExitConfirmListener(CustomerBibleActivity activity){
		this.activity = activity;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.activity.finish();
	}

}
