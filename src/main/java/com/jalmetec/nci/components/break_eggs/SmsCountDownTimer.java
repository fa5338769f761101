/*
 * Counts down the SMS lock on the activity's code button. Each tick shows the whole seconds left,
 * so 119500 ms shows as 119, and keeps the button unclickable. Finishing restores the label and
 * makes the button clickable again.
 */
package com.jalmetec.nci.components.break_eggs;

import android.os.CountDownTimer;

class SmsCountDownTimer extends CountDownTimer {
	final NewActivityActivity activity;
	
	public SmsCountDownTimer(NewActivityActivity activity, long millisInFuture, long countDownInterval)
	{
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}
	
	@Override
	public void onFinish() {  
		activity.codeButton.setText("获取手机验证码");  
		activity.codeButton.setClickable(true);
	}
	@Override  
	public void onTick(long millisUntilFinished) {  
		activity.codeButton.setText("剩余" + millisUntilFinished/1000+"秒");  
		activity.codeButton.setClickable(false);

	}

}
