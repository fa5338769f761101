/*
 * Selects tab one. It highlights tab one's text and indicator and dims tab two. It then resets the
 * activity to stage 2 under parent channel 108, with requiredFileFlag 108, and reloads the list
 * through checkUpdate.
 */
package com.jalmetec.nci.components.rightsmanual;

import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;

class TabOneClickListener implements OnClickListener {
	final RightsManualActivity activity;

	TabOneClickListener(RightsManualActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.tabOneText.setTextColor(Color.parseColor("#3fafee"));
		activity.tabOneIndicator.setVisibility(View.VISIBLE);
		activity.tabTwoText.setTextColor(Color.parseColor("#000000"));
		activity.tabTwoIndicator.setVisibility(View.INVISIBLE);
		activity.stage = 2;
		activity.channelId = 108;
		activity.requiredFileFlag = 108;	
		activity.checkUpdate();
	}
}
