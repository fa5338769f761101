/*
 * Drives the send-code button during the SMS cooldown: each tick shows the whole seconds left and
 * keeps the button unclickable, and onFinish restores the label and clickability.
 */
package com.jalmetec.nci.components.salesman;

import android.os.CountDownTimer;

class CodeCountDownTimer extends CountDownTimer {
	final SalesmanRegister register;
	public CodeCountDownTimer(SalesmanRegister register ,long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.register = register;
	}

	@Override
	public void onFinish() {
		register.sendCodeButton.setText("获取手机验证码");
		register.sendCodeButton.setClickable(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Integer division truncates, so 45999 ms left shows 45 seconds.
		register.sendCodeButton.setText("剩余" + millisUntilFinished / 1000 + "秒");
		register.sendCodeButton.setClickable(false);
	}
}
