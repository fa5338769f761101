/*
 * Timer task that logs and then cancels the shared static OnlineServer.timer when it fires, which
 * also drops any other tasks scheduled on it.
 */
package com.jalmetec.nci.components.onlineserver;

import android.util.Log;

import java.util.TimerTask;

/**
 * 上传文件计时到期后取消计时器的 TimerTask
 * 
 */
public class UploadTimerTask extends TimerTask{
   final OnlineServer server;

	UploadTimerTask(OnlineServer server) {
		this.server = server;
	}

	@Override
   public void run() {
   	Log.d("uploadFile", "timer on schedule");
   	OnlineServer.timer.cancel();
      }
}
