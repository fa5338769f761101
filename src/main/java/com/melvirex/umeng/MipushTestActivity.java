/*
 * Handles clicked push notifications through Umeng's notification-click activity. It shows a fixed
 * layout and logs the 'body' string extra of each message passed to onMessage after the base class
 * handles it.
 */
package com.melvirex.umeng;

import com.jalmetec.nci.R;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.umeng.message.UmengNotifyClickActivity;

public class MipushTestActivity extends UmengNotifyClickActivity {
	private static String TAG = MipushTestActivity.class.getName();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_policy_schedule_query);
	}

	@Override
	public void onMessage(Intent intent) {
		super.onMessage(intent);
		String body = intent.getStringExtra("body");
		Log.i(TAG, body);
	}
	
}
