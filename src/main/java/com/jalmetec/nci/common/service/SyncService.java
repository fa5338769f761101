package com.jalmetec.nci.common.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.image.SyncRefreshRunnable;
import com.jalmetec.nci.common.image.PhoneValidator;
import com.jalmetec.nci.common.net.ServiceEngine;

/**
 * Asks the server whether a newer version is out (BaseFragmentActivity.checkUpdate reads the answer
 * from "userprefs"), refreshes the app's data from the local database in the background
 * (SyncRefreshRunnable), then tells the open screens with the "syncDone" broadcast.
 */
public class SyncService extends Service {

	public static final String TAG = "SyncService";

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		final Context context = getApplicationContext();
		new Thread() {
			@Override
			public void run() {
				checkVersion(context);
				new SyncRefreshRunnable(SyncService.this, context).run();
			}
		}.start();
		return START_NOT_STICKY;
	}

	public static void checkVersion(Context context) {
		JSONObject para = new JSONObject();
		para.put("appVer", PhoneValidator.getVersionName(context));
		JSONObject reply = JSON.parseObject(ServiceEngine.Request(context, "", "versionQuery", para.toJSONString()));
		if (reply == null || !"0".equals(reply.getString("ResultCode"))) {
			return;
		}
		context.getSharedPreferences("userprefs", Context.MODE_PRIVATE).edit()
				.putString("updatedFlag", reply.getString("updatedFlag"))
				.putString("versionCode", reply.getString("versionCode"))
				.putString("versionDesc", reply.getString("versionDesc"))
				.putString("uploadUrl", reply.getString("uploadUrl"))
				.putString("forcedUpdating", reply.getString("forcedUpdating")).commit();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
