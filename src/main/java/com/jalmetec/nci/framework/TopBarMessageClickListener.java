package com.jalmetec.nci.framework;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.components.baidupushmessagecenter.BaidupushMessageCenterActivity;

/**
 * Opens the message center from the top bar, using the bar's activity as the launch context.
 */
class TopBarMessageClickListener implements View.OnClickListener {
	
	final TopBar topBar;
	
	TopBarMessageClickListener(TopBar topBar) {
		this.topBar = topBar;
	}

	public void onClick(View v) {
		Intent intent = new Intent(topBar.activity, BaidupushMessageCenterActivity.class);
        ModuleLauncher.launchActivity(topBar.activity, intent);
	}

}
