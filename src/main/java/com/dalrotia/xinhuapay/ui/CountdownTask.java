/*
 * Runs PayCheckPage's post-payment countdown on a background thread. Each tick decrements the
 * page's countdownSeconds field and asks timerHandler to refresh the UI.
 */
package com.dalrotia.xinhuapay.ui;

import android.os.AsyncTask;

class CountdownTask extends AsyncTask<Void, Void, Void> {
	final PayCheckPage page;

	CountdownTask(PayCheckPage page) {
		this.page = page;
	}

	protected Void doInBackground(Void[] params) {
		// Ticks once per second until the countdown reaches zero
		while (this.page.countdownSeconds > 0) {

			try {
				Thread.sleep(1000L);
			} catch (InterruptedException ex) {
				ex.printStackTrace();
			}

			PayCheckPage target = this.page;
			// The decrement runs even if sleep was interrupted, so an interrupt shortens that tick
			// instead of stopping the loop. Starting from 10, the handler receives ten messages.
			target.countdownSeconds = target.countdownSeconds - 1;

			this.page.timerHandler.sendEmptyMessage(1);
			if (isCancelled()) {
				super.cancel(true);
			}
		}

		return null;
	}

	protected void onPostExecute(Void v) {
		// On the UI thread, the counter is reset to 10 before the return dialog closes and the
		// payment is finished.
		this.page.countdownSeconds = 10;

		if ((this.page.returnDialog != null) && (this.page.returnDialog.isShowing())) {
			this.page.returnDialog.dismiss();
		}

		this.page.onPaySuccess();
	}

}
