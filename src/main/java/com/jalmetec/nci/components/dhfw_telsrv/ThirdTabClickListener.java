/*
 * Selects the third tab: stores its label as selectedTab, highlights its text and indicator while
 * resetting the other three, then reloads the list from a fixed parent channel.
 */
package com.jalmetec.nci.components.dhfw_telsrv;

import android.graphics.Color;
import android.view.View;

class ThirdTabClickListener implements View.OnClickListener {
	final TelsrvFragment fragment;

	ThirdTabClickListener(TelsrvFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.selectedTab = fragment.thirdTabText.getText().toString();
		fragment.thirdTabText.setTextColor(Color.rgb(0x3f, 0xaf, 0xee));
		fragment.firstTabText.setTextColor(Color.BLACK);
		fragment.secondTabText.setTextColor(Color.BLACK);
		fragment.fourthTabText.setTextColor(Color.BLACK);

		fragment.firstIndicator.setVisibility(View.INVISIBLE);
		fragment.secondIndicator.setVisibility(View.INVISIBLE);
		fragment.thirdIndicator.setVisibility(View.VISIBLE);
		fragment.fourthIndicator.setVisibility(View.INVISIBLE);

		// Id 43 is this tab's fixed parent channel; resetting loadStage to 2 makes loadChannels
		// list its children instead of opening details.
		fragment.channelId = 43;
		fragment.loadStage = 2;
		fragment.loadChannels();
	}
}
