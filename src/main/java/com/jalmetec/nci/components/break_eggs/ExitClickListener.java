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
		// Cancelling the countdown first stops its ticks from touching codeButton after resetEggs
		// removes the form.
		callback.activity3.dialog2.dismiss();
		
		if (null != callback.activity3.countDownTimer)
			callback.activity3.countDownTimer.cancel();
		callback.activity3.resetEggs();
		callback.activity3.activity.finish();
	}

}
