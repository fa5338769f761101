package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Umeng push's notification-click activity (the push service can't be had here):
 * the activity a push notification opens hands the opening intent, when it carries a message
 * body, to onMessage.
 */
public class UmengNotifyClickActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		if (intent != null && intent.hasExtra("body")) {
			onMessage(intent);
		}
	}

	public void onMessage(Intent intent) {
	}
}
