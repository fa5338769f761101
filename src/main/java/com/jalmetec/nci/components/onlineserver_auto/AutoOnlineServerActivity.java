/*
 * Self-service host activity. It shows a hotline button, picks the first fragment from the
 * launching intent, and closes itself when paused while the screen is on.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.framework.BaseFragmentActivity;

/**
 * 自助服务
 */
public class AutoOnlineServerActivity extends BaseFragmentActivity {

	
	private void initHotlineButton(){
		Drawable hotline_close = new BitmapDrawable(
				activity.getResources(),
				BitmapCache.getSoftBitmap(activity, R.drawable.hotline_close)
						.get());
		findViewById(R.id.layout_hotline).setBackgroundDrawable(hotline_close);
		
		findViewById(R.id.layout_hotline).setOnClickListener(new CallHotlineListener(this));
		findViewById(R.id.layout_hotline).setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initHotlineButton();
		Intent intent = getIntent();
		if (intent != null) {
			// A "from" extra of "HomeFragment" opens SearchFragment. Any other intent passes all
			// its extras to AutoOnlineServerFragment, which reads a "result" JSON string from
			// them. Both fragments go on the back stack under the same name, and a null intent
			// shows no fragment.
			if (intent.getStringExtra("from") != null&&intent.getStringExtra("from").equals("HomeFragment")) {
				fragmentManager.beginTransaction()
						.replace(R.id.MainFragmentLayout, new SearchFragment())
						.addToBackStack("AutoOnlineServerActivity").commit();
			} else {
				Bundle bundle = intent.getExtras();
				AutoOnlineServerFragment onlineServerFragment = new AutoOnlineServerFragment();
				onlineServerFragment.setArguments(bundle);
				fragmentManager
						.beginTransaction()
						.replace(R.id.MainFragmentLayout, onlineServerFragment)
						.addToBackStack("AutoOnlineServerActivity").commit();
			}
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE); 
		// Finishing only when the screen is on closes the activity when the user moves to another
		// screen, but keeps it across screen-off.
		if(pm.isScreenOn()){
			finish();
		}
	}
}
