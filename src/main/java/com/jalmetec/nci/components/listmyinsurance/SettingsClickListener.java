/*
 * Opens SetActivity from the owning ListMyInsurance's host activity, sending the Intent through
 * ModuleLauncher.launchActivity as LoginRedirectListener does rather than calling startActivity
 * directly.
 */
package com.jalmetec.nci.components.listmyinsurance;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.components.sz_set.SetActivity;
import com.jalmetec.nci.framework.ModuleLauncher;

class SettingsClickListener implements View.OnClickListener {
	final ListMyInsurance insurance;

	SettingsClickListener(ListMyInsurance listMyInsurance) {
		this.insurance = listMyInsurance;
	}

	@Override
	public void onClick(View v) {
		Intent intentSetActivity = new Intent(insurance.hostActivity,
				SetActivity.class);
		ModuleLauncher.launchActivity(insurance.hostActivity,
				intentSetActivity);
	}
}
