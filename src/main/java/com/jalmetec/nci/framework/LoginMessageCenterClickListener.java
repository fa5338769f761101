/*
 * Click listener on the login fragment that opens BaidupushMessageCenterActivity through
 * ModuleLauncher. The fragment's host activity serves both as the intent's context and as the
 * launch context.
 */
package com.jalmetec.nci.framework;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.components.baidupushmessagecenter.BaidupushMessageCenterActivity;

class LoginMessageCenterClickListener implements View.OnClickListener {
	
	final LoginActivityFragment fragment;
	
	LoginMessageCenterClickListener(LoginActivityFragment fragment) {
		this.fragment = fragment;
	}

	public void onClick(View v) {
		Intent intent = new Intent(fragment.hostActivity, BaidupushMessageCenterActivity.class);
        ModuleLauncher.launchActivity(fragment.hostActivity, intent);
	}

}
