package com.jalmetec.nci.framework;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.components.baidupushmessagecenter.BaidupushMessageCenterActivity;

/**
 * Opens the message center from the top bar, using the bar's activity21 as the launch context.
 */
class TopBarMessageClickListener implements View.OnClickListener {
	
	final TopBar topBar;
	
	TopBarMessageClickListener(TopBar topBar) {
		this.topBar = topBar;
	}

	public void onClick(View v) {
		Intent intent = new Intent(topBar.activity21, BaidupushMessageCenterActivity.class);
        ModuleLauncher.launchActivity(topBar.activity21, intent);
	}

}
