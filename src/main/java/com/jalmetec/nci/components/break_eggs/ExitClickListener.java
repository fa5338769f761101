/*
 * Closes the prize-saved dialog, stops any running SMS countdown, clears the form and egg views
 * through resetEggs, then finishes the page.
 */
package com.jalmetec.nci.components.break_eggs;

import android.view.View;

class ExitClickListener implements View.OnClickListener {

	final SavePrizeCallback callback;
	
	ExitClickListener(SavePrizeCallback callback)
	{
		this.callback = callback;
	}
	
	@Override
	public void onClick(View v) {
		callback.eggsActivity.messageDialog.dismiss();
		
		// The timer exists only after a successful code request, so it may still be null here.
		if (null != callback.eggsActivity.countDownTimer)
			callback.eggsActivity.countDownTimer.cancel();
		callback.eggsActivity.resetEggs();
		callback.eggsActivity.activity.finish();
	}

}
