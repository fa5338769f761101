/*
 * On click, starts the module registered as "10022" with the query's policy number in the bundle
 * under "policyNo". It then clears the saved "position_click_po" entry in the private
 * "position_click" preferences.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.jalmetec.nci.framework.ModuleLauncher;

class PolicyLaunchListener implements View.OnClickListener {

	final PolicyInforQuery query;

	PolicyLaunchListener(PolicyInforQuery query) {
		super();
		this.query = query;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("policyNo", query.policyNo);
		ModuleLauncher.launchActivity(query.hostActivity, "10022",
				bundle);
		// Passing null to putString removes the key, and commit writes the change synchronously.
		query.hostActivity.getSharedPreferences("position_click", Activity.MODE_PRIVATE).edit().putString("position_click_po", null).commit();
	}

}
