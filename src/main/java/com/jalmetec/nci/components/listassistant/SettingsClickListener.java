/*
 * Settings button handler. It builds an intent for SetActivity that carries the registry entry for
 * module id "1" under "framework", then launches module "66" through ModuleLauncher by id string.
 */
package com.jalmetec.nci.components.listassistant;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.components.sz_set.SetActivity;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.ModuleRegistry;

class SettingsClickListener implements View.OnClickListener {

	final ListAssistant fragment;

	SettingsClickListener(ListAssistant argListAssistant) {
		fragment = argListAssistant;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this.fragment.hostActivity, SetActivity.class).putExtra("framework", ModuleRegistry.findByModuleId(
                this.fragment.app.frameworks, "1"));
        String uriString = "66";
        ModuleLauncher.launchActivity(
                this.fragment.hostActivity, uriString);
	}
}
