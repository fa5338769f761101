/*
 * Click handler for the footer's search button that asks ModuleLauncher to launch the activity
 * registered under the key "100".
 */
package com.jalmetec.nci.components.listfound;

import android.view.View;

import com.jalmetec.nci.framework.ModuleLauncher;

class FooterClickListener implements View.OnClickListener {
	FooterClickListener(ListFound listFound){
		this.listFound = listFound;
	}
	private final ListFound listFound;
	@Override
	public void onClick(View v) {
	       ModuleLauncher.launchActivity(listFound.hostActivity, "100");
	}

}
