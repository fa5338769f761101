/*
 * Handles the top bar's left button through ModuleLauncher, launching the activity keyed "66", the
 * same key ItemClickListener uses for the last module row.
 */
package com.jalmetec.nci.components.listfound;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.components.sz_set.SetActivity;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.ModuleRegistry;

class SettingsClickListener implements View.OnClickListener {
	SettingsClickListener(ListFound listFound) {
		this.listFound = listFound;
	}

	private final ListFound listFound;

	@Override
	public void onClick(View v) {
		Intent setItent = new Intent(listFound.hostActivity,
				SetActivity.class);
		setItent.putExtra("framework", ModuleRegistry.findByModuleId(listFound.app.frameworks,"1")); // 设置模块
		ModuleLauncher.launchActivity(listFound.hostActivity, "66");

	}

}
