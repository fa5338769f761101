/*
 * Opens the message center by building an explicit intent from the host activity to the message
 * center activity and passing it to ModuleLauncher.launchActivity.
 */
package com.jalmetec.nci.components.listassistant;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.components.baidupushmessagecenter.BaidupushMessageCenterActivity;
import com.jalmetec.nci.framework.ModuleLauncher;

class MessageCenterClickListener implements View.OnClickListener {

	final ListAssistant fragment;

	MessageCenterClickListener(ListAssistant argListAssistant) {
		fragment = argListAssistant;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this.fragment.hostActivity, BaidupushMessageCenterActivity.class);
        ModuleLauncher.launchActivity(this.fragment.hostActivity, intent);
	}
}
