/*
 * Selects tab two, mirroring tab one. It highlights tab two and dims tab one. It resets the
 * activity to stage 2 under parent channel 109, with requiredFileFlag 109 so that the next button
 * sends flag "2", then reloads through checkUpdate.
 */
package com.jalmetec.nci.components.rightsmanual;

import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;

	class TabTwoClickListener implements OnClickListener {
		final RightsManualActivity activity;

		TabTwoClickListener(RightsManualActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void onClick(View v) {
			activity.tabTwoText.setTextColor(Color.parseColor("#3fafee"));
			activity.tabTwoIndicator.setVisibility(View.VISIBLE);
			activity.tabOneText.setTextColor(Color.parseColor("#000000"));
			activity.tabOneIndicator.setVisibility(View.INVISIBLE);
			activity.stage = 2;
			activity.channelId = 109;
			
			activity.requiredFileFlag = 109;
			activity.checkUpdate();	
			
		}
	}
