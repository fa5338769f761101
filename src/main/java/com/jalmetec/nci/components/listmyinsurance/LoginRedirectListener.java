/*
 * Opens LoginActicity through ModuleLauncher.launchActivity, passing the owning ListMyInsurance's
 * framework under the "framework" extra, the same key ItemClickListener uses.
 */
package com.jalmetec.nci.components.listmyinsurance;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.framework.LoginActicity;
import com.jalmetec.nci.framework.ModuleLauncher;

class LoginRedirectListener implements View.OnClickListener {
	final ListMyInsurance insurance;

	LoginRedirectListener(ListMyInsurance listMyInsurance) {
		this.insurance = listMyInsurance;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(insurance.hostActivity,
				LoginActicity.class);
		intent.putExtra("framework", insurance.framework);
		ModuleLauncher.launchActivity(insurance.hostActivity,
				intent);
	}
}
