/*
 * Click handler that opens module "10013" with the policy number and the riskName given at
 * construction. It then clears the "position_click_po" entry in the "position_click" preferences.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.framework.ModuleLauncher;

class SurvivalFundsQueryListener implements OnClickListener {

	final PolicyInforQuery query;
	private final String riskName;

	SurvivalFundsQueryListener(PolicyInforQuery query, String riskName) {
		this.query = query;
		this.riskName = riskName;
	}

	@Override
	public void onClick(View v) {
		// A new Bundle on each click replaces query.activityArgs, so no key from an earlier launch
		// carries over.
		query.activityArgs = new Bundle();
		query.activityArgs.putString("policyNo", query.policyNo);
		query.activityArgs.putString("riskName", riskName);
		ModuleLauncher.launchActivity(query.hostActivity, "10013",
				query.activityArgs);
		// commit() writes synchronously, and putting null for a key removes that key from the
		// preferences.
		query.hostActivity
				.getSharedPreferences("position_click", Activity.MODE_PRIVATE)
				.edit().putString("position_click_po", null).commit();
	}
}
