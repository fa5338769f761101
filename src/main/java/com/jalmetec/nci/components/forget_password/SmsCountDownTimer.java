/*
 * Countdown that keeps the owner's SMS code button disabled while it runs and shows the seconds
 * left on each tick. When it finishes, it restores the button's label, background and
 * clickability.
 */
package com.jalmetec.nci.components.forget_password;

import android.os.CountDownTimer;

import com.jalmetec.nci.R;

/**
 * 计时器，获取手机验证码后，该按钮隔一段时间才能重新点击
 */
class SmsCountDownTimer extends CountDownTimer {
	
	final ForgetPasswordWaySelect owner;

	public SmsCountDownTimer(ForgetPasswordWaySelect waySelect, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		owner = waySelect;
	}
	
	@Override
	public void onFinish() {
		owner.smsCodeButton.setText("获取手机验证码");
		owner.smsCodeButton.setClickable(true);
		owner.smsCodeButton.setBackgroundResource(R.drawable.to_get_sms_code);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		System.out.println("onTick");
		// Integer division truncates, so 59500 ms left shows as 59 seconds.
		owner.smsCodeButton.setText("剩余" + (millisUntilFinished / 1000) + "秒");
		owner.smsCodeButton.setClickable(false);
		owner.smsCodeButton.setBackgroundResource(R.drawable.to_get_sms_code_un);
	}
}
