/*
 * Forwards a tap to GoldMallLauncher.sign with the home fragment's host activity.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.view.View;

class SignClickListener implements View.OnClickListener{
	final HomeFragment fragment;
	
	SignClickListener(HomeFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		GoldMallLauncher.sign(this.fragment.hostActivity);
	}
	
}
