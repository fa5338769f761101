/*
 * Ends the claim flow when the success dialog's button is clicked: stops any SMS countdown,
 * removes the claim form, closes the activity and dismisses the dialog.
 */
package com.jalmetec.nci.components.break_eggs_xslc;

import android.view.View;

class WinPrizeDialogListener implements View.OnClickListener {


	 final WinPrizeCallback callback;
	 
	 WinPrizeDialogListener(WinPrizeCallback callback){
		this.callback = callback;
	}
	@Override
	public void onClick(View v) {
		// 关闭页面

		if( callback.eggsActivity.countDownTimer!=null ){
			callback.eggsActivity.countDownTimer.cancel();
		}
				   	
		callback.eggsActivity.resetEgg();
		callback.eggsActivity.activity.finish(); 
		callback.eggsActivity.messageDialog.dismiss();
		
	}

}
