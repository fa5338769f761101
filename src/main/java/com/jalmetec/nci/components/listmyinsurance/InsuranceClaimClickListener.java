/*
 * Click handler for the claims row of the logged-in header: each click builds an Intent for
 * InsuranceClaimActivity, with the fragment's hostActivity as context, and starts it through
 * ModuleLauncher.
 */
package com.jalmetec.nci.components.listmyinsurance;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.components.lpba.InsuranceClaimActivity;
import com.jalmetec.nci.framework.ModuleLauncher;

class InsuranceClaimClickListener implements View.OnClickListener {
	final ListMyInsurance fragment;

	InsuranceClaimClickListener(ListMyInsurance fragment) {
		this.fragment=fragment;
	}

	@Override
	public void onClick(View v) {
		//Redirected claims
		Intent intent = new Intent(fragment.hostActivity, InsuranceClaimActivity.class);
		ModuleLauncher.launchActivity(fragment.hostActivity, intent);
	}
}
