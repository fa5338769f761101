/*
 * Runs on its own thread, waits one second, then sends message 0 through the client's handler. The
 * hide step therefore runs on the handler's thread.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

/**
 * 延时1秒后发送隐藏进度条消息的Runnable类
 *
 */
class DelayedHideRunnable implements Runnable {
	final CaseWebViewClient client;
	DelayedHideRunnable(CaseWebViewClient client){
		this.client = client;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(1000);
			client.handler.sendEmptyMessage(0);
		} catch (InterruptedException e) {
			// If the thread is interrupted during the wait, no message is sent and the progress
			// bar stays visible.
			e.printStackTrace();
		}
	}
	
}
