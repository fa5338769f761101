/*
 * Opens module "65". The click finds that module's Framework in the application's frameworks list
 * through ModuleRegistry and passes it to ModuleLauncher.branch with the host activity.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.view.View;

import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.ModuleRegistry;

/**
 * 热点活动65监听
 * 
 * @category 点击响应 {@link #onClick(View)}
 */
class HotActivity65ClickListener implements View.OnClickListener {
	/**
	 * Source of both the frameworks list and the host activity.
	 */
	final HotActivities activities;

	HotActivity65ClickListener(HotActivities activities) {
		this.activities = activities;
	}

	@Override
	public void onClick(View view) {
		Framework framework = ModuleRegistry.findByModuleId(
				this.activities.app.frameworks, "65");
		ModuleLauncher.branch(this.activities.hostActivity, framework);
	}
}
