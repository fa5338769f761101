/*
 * Disables the get-code button while the resend wait runs, showing the whole seconds left on each
 * tick. When time runs out it restores the label and makes the button clickable again.
 */
package com.jalmetec.nci.framework;

import android.os.CountDownTimer;

class VerifyCountdownTimer extends CountDownTimer {

    final RegisterActivity activity;

    public VerifyCountdownTimer(final RegisterActivity activity, long millisInFuture, long countDownInterval) {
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
        // Integer division rounds down, so 119500 ms left shows as 119 seconds.
        activity.getCodeButton.setText("剩余" + millisUntilFinished / 1000 + "秒");
        activity.getCodeButton.setClickable(false);
    }
}
