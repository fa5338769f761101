/*
 * Positive button of the dialog PolicyListHandler shows when code 8 carries "查无数据". It closes the
 * dialog and opens module "15" through ModuleLauncher.branchAdd, taking the same steps as
 * HandlerBranchAddListener.
 */
package com.jalmetec.nci.common.view;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.ModuleRegistry;

class HandlerBranchAddRetryListener implements OnClickListener {

	final PolicyListHandler handler;

	HandlerBranchAddRetryListener(PolicyListHandler handler) {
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
