/*
 * Counts down the SMS resend wait on the activity's get-code button, keeping it unclickable while
 * running and restoring its label and clickability at the end.
 */
package com.jalmetec.nci.components.break_eggs_xslc;

import android.os.CountDownTimer;

class SmsCountDownTimer extends CountDownTimer {

	final BreakEggsForxslcActivity activity;

	public SmsCountDownTimer(BreakEggsForxslcActivity activity,
			long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.getCodeButton.setText("获取手机验证码");
		activity.getCodeButton.setClickable(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Whole seconds come from integer division: 119500 ms left shows 119.
		activity.getCodeButton.setText("剩余" + millisUntilFinished / 1000 + "秒");
		activity.getCodeButton.setClickable(false);
	}

}
