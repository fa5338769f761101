/*
 * Selects the first tab: stores its label as selectedTab, highlights its text and indicator while
 * resetting the other three, then reloads the list from a fixed parent channel.
 */
package com.jalmetec.nci.components.dhfw_telsrv;

import android.graphics.Color;
import android.view.View;

class FirstTabClickListener implements View.OnClickListener {
	final TelsrvFragment fragment;

	FirstTabClickListener(TelsrvFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.selectedTab = fragment.firstTabText.getText().toString();
		fragment.firstTabText.setTextColor(Color.rgb(0x3f, 0xaf, 0xee));
		fragment.secondTabText.setTextColor(Color.BLACK);
		fragment.thirdTabText.setTextColor(Color.BLACK);
		fragment.fourthTabText.setTextColor(Color.BLACK);

		fragment.firstIndicator.setVisibility(View.VISIBLE);
		fragment.secondIndicator.setVisibility(View.INVISIBLE);
		fragment.thirdIndicator.setVisibility(View.INVISIBLE);
		fragment.fourthIndicator.setVisibility(View.INVISIBLE);

		// Id 41 equals the fragment's defaultChannelId; resetting loadStage to 2 makes
		// loadChannels list children instead of opening details.
		fragment.channelId = 41;
		fragment.loadStage = 2;
		fragment.loadChannels();
	}
}
