package com.jalmetec.nci.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The background-music service; the screens only stop it (screen off, app in the background,
 * exit).
 */
public class MusicService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
