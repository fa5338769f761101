/*
 * Handles the top bar's right button by building an explicit Intent for
 * BaidupushMessageCenterActivity from the host activity and handing it to
 * ModuleLauncher.launchActivity.
 */
package com.jalmetec.nci.components.listfound;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.components.baidupushmessagecenter.BaidupushMessageCenterActivity;
import com.jalmetec.nci.framework.ModuleLauncher;

class MessageCenterClickListener implements View.OnClickListener {
	MessageCenterClickListener(ListFound listFound) {
		this.listFound = listFound;
	}

	private final ListFound listFound;

	@Override
	public void onClick(View v) {
		Intent msgIntent = new Intent(listFound.hostActivity,
				BaidupushMessageCenterActivity.class);
		ModuleLauncher.launchActivity(listFound.hostActivity,
				msgIntent);
	}
}
