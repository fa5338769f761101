/*
 * Hosts the online service screen. It shows a call button wired to DialClickListener. When the
 * launching intent carries a "result" string, it hands that string to a new OnlineServer fragment
 * and shows the fragment in content_frame.
 */
package com.jalmetec.nci.components.onlineserver;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class OnlineServerActivity extends BaseFragmentActivity {

	private OnlineServer onlineServer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		onlineServer = new OnlineServer();

		initCallButton();
		Intent intent = this.getIntent();
		// Without extras or without a result, the fragment is created but never added.
		if (intent.getExtras() != null) {
			String result = intent.getExtras().getString("result");
			if (result != null) {
				onlineServer.setData(result);
				// Added to the back stack, so back pops the fragment before leaving the activity.
				fragmentManager.beginTransaction()
						.replace(R.id.content_frame, onlineServer)
						.addToBackStack("OnlineServerActiviity").commit();
			}
		}
	}

	private void initCallButton() {
		final Button callBtn = (Button) findViewById(R.id.call);
		callBtn.setBackgroundDrawable(new BitmapDrawable(this.activity
				.getResources(), BitmapCache.getSoftBitmap(activity,
				R.drawable.call_btn).get()));
		callBtn.setOnClickListener(new DialClickListener(this));
		callBtn.setVisibility(View.VISIBLE);

	}

}
