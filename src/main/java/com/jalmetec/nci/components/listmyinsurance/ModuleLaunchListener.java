/*
 * Launches module "10021" through ModuleLauncher.launchActivity, using the owning
 * ListMyInsurance's activity field rather than hostActivity.
 */
package com.jalmetec.nci.components.listmyinsurance;

import android.view.View;

import com.jalmetec.nci.framework.ModuleLauncher;

class ModuleLaunchListener implements View.OnClickListener {
	final ListMyInsurance insurance;

	ModuleLaunchListener(ListMyInsurance listMyInsurance) {
		this.insurance = listMyInsurance;
	}

	@Override
	public void onClick(View view) {
		ModuleLauncher.launchActivity(insurance.activity,
				"10021");

	}
}
