/*
 * Task that waits five seconds, reinitialises the app database, then broadcasts a "syncDone"
 * intent so listeners can refresh.
 */
package com.jalmetec.nci.common.image;

import android.content.Context;
import android.content.Intent;
import com.jalmetec.nci.common.service.SyncService;
import com.jalmetec.nci.framework.AppConfig;

public class SyncRefreshRunnable implements Runnable {
	final SyncService service;
	private final Context context;
	
	public SyncRefreshRunnable(SyncService service,Context context) {
		this.service = service;
		this.context=context;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(5000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		AppConfig.initDb(context);
		
		DebugLog.Log(SyncService.TAG, "服务运行完后刷新数据");
		Intent intent = new Intent();
		// Receivers must register for this exact action string.
		intent.setAction("syncDone");
		context.sendBroadcast(intent);
		DebugLog.Log(SyncService.TAG, "更新完毕后发送了一个广播");

	}
	
}
