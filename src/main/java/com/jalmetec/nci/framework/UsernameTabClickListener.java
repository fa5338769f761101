/*
 * Tab listener that switches the login fragment to mode "0", sets the username hint on the account
 * field, and then restyles the tabs.
 */
package com.jalmetec.nci.framework;

import android.view.View;

class UsernameTabClickListener implements View.OnClickListener {
	
	final LoginActivityFragment fragment;
	
	UsernameTabClickListener(LoginActivityFragment fragment) {
		this.fragment = fragment;
	}

	public void onClick(View v) {
		fragment.mode = "0";
		fragment.accountEdit.setHint("请输入用户名");
		fragment.updateTabStyles();
	}

}
