/*
 * Click handler that restores the add icon on the more toggle and hides the page and face
 * indicator rows.
 */
package com.jalmetec.nci.components.onlineserver;

import android.view.View;

import com.jalmetec.nci.R;

class OnlineServerResetListener implements View.OnClickListener {
	final OnlineServer onlineServer;

	OnlineServerResetListener(OnlineServer onlineServer) {
		this.onlineServer = onlineServer;
	}

	@Override
	public void onClick(View v) {
		onlineServer.moreToggleButton.setBackgroundResource(R.drawable.chat_icon_add_btn_drawable);
		// GONE rows give up their layout space as well.
		onlineServer.pageIndicatorLayout.setVisibility(View.GONE);
		onlineServer.faceIndicatorLayout.setVisibility(View.GONE);
	}
}
