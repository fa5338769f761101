/*
 * Click handler for the message button that refreshTopView binds in the top bar: each click
 * creates an Intent for BaidupushMessageCenterActivity from the fragment's hostActivity and
 * launches it through ModuleLauncher.launchActivity.
 */
package com.jalmetec.nci.components.listmyinsurance;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.components.baidupushmessagecenter.BaidupushMessageCenterActivity;
import com.jalmetec.nci.framework.ModuleLauncher;

// Listeners: Messages
class MessageCenterClickListener implements View.OnClickListener {
	final ListMyInsurance fragment;

	MessageCenterClickListener(ListMyInsurance fragment) {
		this.fragment=fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent=new Intent(fragment.hostActivity, BaidupushMessageCenterActivity.class);
		ModuleLauncher.launchActivity(fragment.hostActivity, intent);
	}
}
