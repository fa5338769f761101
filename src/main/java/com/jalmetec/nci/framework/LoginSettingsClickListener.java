/*
 * Click listener on the login fragment that starts SetActivity. It builds an explicit intent from
 * the host activity and passes it to ModuleLauncher.launchActivity.
 */
package com.jalmetec.nci.framework;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.components.sz_set.SetActivity;

class LoginSettingsClickListener implements View.OnClickListener {
	
	final LoginActivityFragment fragment;
	
	LoginSettingsClickListener(LoginActivityFragment fragment) {
		this.fragment = fragment;
	}
	
	public void onClick(View v) {
		Intent intent = new Intent(fragment.hostActivity, SetActivity.class);
        ModuleLauncher.launchActivity(fragment.hostActivity, intent);
	}

}
