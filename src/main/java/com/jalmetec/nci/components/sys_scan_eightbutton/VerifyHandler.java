/*
 * Applies countdown ticks to the resend button on the handler's thread. Message 1 shows countdown
 * on the disabled button and then decrements it. Message 3 enables the button, cancels and clears
 * timer and countdownTask, and resets countdown to 120.
 */
package com.jalmetec.nci.components.sys_scan_eightbutton;

import android.os.Handler;
import android.os.Message;

class VerifyHandler extends Handler {
		final QRCode_Scan_Verify_Fragment fragment;

		VerifyHandler(QRCode_Scan_Verify_Fragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// 减少
				fragment.resendButton.setEnabled(false);
				fragment.resendButton.setText("重新获取验证码(" + fragment.countdown + ")");
				// Example: after showing 1, countdown is left at 0, so the next tick sends 3.
				fragment.countdown--;
				break;
			case 3:
				fragment.resendButton.setText("重新获取验证码(" + fragment.countdown + ")");
				fragment.resendButton.setEnabled(true);
				if (fragment.timer != null) {
					fragment.timer.cancel();
					fragment.timer = null;
				}
				if (fragment.countdownTask != null) {
					fragment.countdownTask.cancel();
					fragment.countdownTask = null;
				}
				fragment.countdown = 120;
				break;
			default:
				break;
			}
		}
	}
