/*
 * Fires when the load timeout passes. It sends message 0 to the activity's handler, which shows
 * the timeout dialog on the main thread, then cancels the timer so the repeating schedule stops
 * after this first run.
 */
package com.jalmetec.nci.components.webviewdeviceid;

import android.os.Message;

import java.util.TimerTask;

class TimeoutTask extends TimerTask {
	final TimeoutWebViewClient webClient;

	TimeoutTask(TimeoutWebViewClient webClient) {
		this.webClient = webClient;
	}

	@Override
	public void run() {
		// 网页请求的超时作为定时器触发的提示
		Message message = new Message();
		message.what = 0;
		webClient.activity.handler.sendMessage(message);
		webClient.activity.timer.cancel(); // 退出计时器
		webClient.activity.timer.purge();
	}
}
