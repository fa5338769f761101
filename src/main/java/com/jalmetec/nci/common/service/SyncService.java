package com.jalmetec.nci.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.jalmetec.nci.common.image.ChatMessage;

/**
 * Refreshes the app's data from the local database in the background (ChatMessage), then tells
 * the open screens with the "syncDone" broadcast.
 */
public class SyncService extends Service {

	public static final String TAG = "SyncService";

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		new Thread(new ChatMessage(this, getApplicationContext())).start();
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
