/*
 * Opens the account screen through ModuleLauncher, using the hosting MyOrderFragment's activity,
 * when the top-bar account button is clicked.
 */
package com.jalmetec.nci.components.myorder;

import android.view.View;

import com.jalmetec.nci.framework.ModuleLauncher;

class ToMyAccountClickListener implements View.OnClickListener {

	final MyOrderFragment fragment;

	ToMyAccountClickListener(MyOrderFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		ModuleLauncher.toMyAccount (fragment.hostActivity);
	}
}
