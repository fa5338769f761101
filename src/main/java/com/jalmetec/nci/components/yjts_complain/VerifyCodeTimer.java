/*
 * Countdown for the verification-code button of Setting_Complaint. Each tick shows the whole
 * seconds left and keeps the button unclickable. When the countdown finishes, the label is
 * restored and the button becomes clickable again.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.os.CountDownTimer;

class VerifyCodeTimer extends CountDownTimer{
	final Setting_Complaint complaint;

	public VerifyCodeTimer(Setting_Complaint complaint, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.complaint = complaint;
	}

	@Override
	public void onFinish() {
		this.complaint.getCodeButton.setText("获取验证码");
		this.complaint.getCodeButton.setClickable(true);
	}

	@Override
	public void onTick(long timeLeft) {
		// Integer division truncates, so 59800 ms left shows 59.
		this.complaint.getCodeButton.setText("剩余"+ timeLeft / 1000 + "秒");
		this.complaint.getCodeButton.setClickable(false);
	}
}
