/*
 * Click handler for the list header that branches the host activity into the first module at
 * AppConfig.moduleFrameworks index 2, the same module the header displays.
 */
package com.jalmetec.nci.components.listfound;

import android.view.View;

import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.ModuleLauncher;

class HeaderClickListener implements View.OnClickListener {
	HeaderClickListener(ListFound listFound) {
		this.listFound = listFound;
	}

	private final ListFound listFound;

	@Override
	public void onClick(View v) {
		ModuleLauncher.branch(listFound.hostActivity, AppConfig.moduleFrameworks.get(2).get(0));
	}

}
