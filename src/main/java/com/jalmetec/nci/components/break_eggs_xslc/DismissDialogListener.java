/*
 * When its button is clicked, closes the failure dialog and then the whole egg activity; used for
 * DrawPrizeCallback's failure dialogs.
 */
package com.jalmetec.nci.components.break_eggs_xslc;

import android.view.View;

 class DismissDialogListener implements View.OnClickListener {

	final DrawPrizeCallback callback;
	
	DismissDialogListener(DrawPrizeCallback callback){
		this.callback = callback;
	}
	
	@Override
	public void onClick(View v) {
		// 关闭页面
		this.callback.eggsActivity.messageDialog.dismiss();
		this.callback.eggsActivity.activity.finish();
	}	
}
