/*
 * Click handler that opens AccountManageActivity; ListMyInsurance attaches it to the service text
 * of the logged-in header. Each click builds an Intent from the fragment's hostActivity and starts
 * it through ModuleLauncher.launchActivity.
 */
package com.jalmetec.nci.components.listmyinsurance;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.components.zhgl_accountmanage.AccountManageActivity;
import com.jalmetec.nci.framework.ModuleLauncher;

class AccountManageClickListener implements View.OnClickListener {
	final ListMyInsurance fragment;

	AccountManageClickListener(ListMyInsurance fragment) {
		this.fragment=fragment;
	}

	@Override
	public void onClick(View v) {
		//Redirection Account Management
		Intent intent = new Intent(fragment.hostActivity,AccountManageActivity.class);
		ModuleLauncher.launchActivity(fragment.hostActivity, intent);
	}
}
