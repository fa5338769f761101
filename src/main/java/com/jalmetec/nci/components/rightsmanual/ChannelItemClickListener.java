/*
 * Handles a tap on a channel row: it copies the id of the channel at the tapped position into the
 * activity and re-runs checkUpdate, which then acts on the current stage.
 */
package com.jalmetec.nci.components.rightsmanual;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

	class ChannelItemClickListener implements OnItemClickListener {
		final RightsManualActivity activity;
		
		ChannelItemClickListener(RightsManualActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			activity.channelId = activity.channels.get(position).getChannelId();
			activity.checkUpdate();
		}
		
	}
