/*
 * Background loop that, while the button's canRecord stays true, adds 0.1 to recordSeconds every
 * 100 ms and sends message 273 to refresh the level.
 */
package com.jalmetec.nci.components.onlineserver;

class VoiceLevelRunnable implements Runnable {

	final RecordHandler handler;

	VoiceLevelRunnable(RecordHandler recorderButtonHandler) {
		handler = recorderButtonHandler;
	}

	@Override
	public void run() {
		try {
			while (handler.button.canRecord) {

				Thread.sleep(100);
				handler.button.recordSeconds += 0.1f;
				// 通知音量变化
				handler.sendEmptyMessage(273);
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
