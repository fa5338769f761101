/*
 * Handler that drives the recording button's dialog by message code. 272 enables recording, shows
 * the dialog and starts the level-polling thread, and 273 refreshes the level. 274 closes the
 * dialog, and 275 also cancels the recorder and resets the button.
 */
package com.jalmetec.nci.components.onlineserver;

import android.os.Handler;
import android.os.Message;

class RecordHandler extends Handler
{
	final AudioRecorderButton button;

	RecordHandler(AudioRecorderButton audioRecorderButton) {
		button = audioRecorderButton;
	}

	@Override
	
	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 272: // 录音准备完成
			button.canRecord = true;
			button.dialogManager.showRecorderingDialog();
			new Thread(new VoiceLevelRunnable(this)).start();
			break;
		case 273: // 音量变化
			button.dialogManager.showChangeVoidLevel(button.audioRecorder.getVoiceLevel(7));
			break;
		case 274: // 关闭对话框
			button.dialogManager.dimissDialog();
			break;
		case 275: // 延时结束录音
			button.dialogManager.dimissDialog();
			button.audioRecorder.cancel();
			button.resetState();
			break;
		}
	}
}
