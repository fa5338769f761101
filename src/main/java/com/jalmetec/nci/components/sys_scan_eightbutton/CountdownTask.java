/*
 * Timer tick for the resend countdown: each run only posts a message to the fragment's handler, 1
 * while countdown is positive, otherwise 3.
 */
package com.jalmetec.nci.components.sys_scan_eightbutton;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
		final QRCode_Scan_Verify_Fragment fragment;

		CountdownTask(QRCode_Scan_Verify_Fragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void run() {
			if (fragment.countdown <= 0) {
				fragment.handler.sendEmptyMessage(3);
				return;
			}
			fragment.handler.sendEmptyMessage(1);
		}

	}
