/*
 * Button of the code 99 dialog in PolicyListHandler. It dismisses the dialog, opens module "15"
 * through branchAdd, then calls ModuleLauncher.toLoginActivity. Two launches are therefore
 * requested back to back, with the login activity requested last.
 */
package com.jalmetec.nci.common.view;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.ModuleRegistry;

class HandlerLoginListener implements OnClickListener {

	final PolicyListHandler handler;

	HandlerLoginListener(PolicyListHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(View v) {
		handler.listView.dialog.dismiss();
		Framework insurancePolicyAssociationModule = ModuleRegistry.findByModuleId(
				handler.listView.app.frameworks, "15");
		ModuleLauncher.branchAdd(handler.listView.hostActivity,
				insurancePolicyAssociationModule);
		ModuleLauncher.toLoginActivity(handler.listView.hostActivity);
	}
}
