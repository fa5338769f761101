/*
 * Positive button of the code 10 dialog in PolicyListHandler. It closes that dialog, looks up the
 * framework with module ID "15" in the app's framework list, and opens it through
 * ModuleLauncher.branchAdd.
 */
package com.jalmetec.nci.common.view;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.ModuleRegistry;

class HandlerBranchAddListener implements OnClickListener {

	final PolicyListHandler handler;

	HandlerBranchAddListener(PolicyListHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(View v) {
		handler.listView.dialog.dismiss();
		Framework insurancePolicyAssociationModule = ModuleRegistry.findByModuleId(
				handler.listView.app.frameworks, "15");
		ModuleLauncher.branchAdd(handler.listView.hostActivity,
				insurancePolicyAssociationModule);
	}

}
