/*
 * Shows a long toast saying the user has already joined this activity and should not click again;
 * it changes no state.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class JoinedToastClickListener implements OnClickListener {
	final Healthwalk_in_the_caribbean fragment;

	JoinedToastClickListener(Healthwalk_in_the_caribbean fragment)
	{
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// The fragment's hostActivity serves as the toast context.
		Toast.makeText(fragment.hostActivity,
				"您好！您已经加入此活动！请勿重复点击，谢谢！", Toast.LENGTH_LONG).show();
	}
}
