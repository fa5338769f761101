/*
 * On click, finds the framework entry with module id "25" in the app's frameworks list and
 * branches to it from the host activity through ModuleLauncher.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.view.View;

import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.ModuleRegistry;

class HotActivitiesClickListener implements View.OnClickListener {
	
	final HotActivities activities;
	
	HotActivitiesClickListener(HotActivities activities) {
		this.activities = activities;
	}
	
	@Override
	public void onClick(View v) {
		Framework framework = ModuleRegistry.findByModuleId(activities.app.frameworks, "25");
		ModuleLauncher.branch(activities.hostActivity, framework);
	}
	
}
