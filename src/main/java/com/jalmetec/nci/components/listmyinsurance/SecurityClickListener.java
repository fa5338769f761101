/*
 * Click handler for the policy-change row of the logged-in header: each click builds an Intent for
 * SecturityActivity from the fragment's hostActivity and starts it with
 * ModuleLauncher.launchActivity.
 */
package com.jalmetec.nci.components.listmyinsurance;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.components.bdbg_information.SecturityActivity;
import com.jalmetec.nci.framework.ModuleLauncher;

class SecurityClickListener implements View.OnClickListener {
	final ListMyInsurance fragment;

	SecurityClickListener(ListMyInsurance fragment) {
		super();
		this.fragment=fragment;
	}

	@Override
	public void onClick(View v) {
		//Redirected to policy change
		Intent intent = new Intent(fragment.hostActivity, SecturityActivity.class);
		ModuleLauncher.launchActivity(fragment.hostActivity, intent);
	}
}
