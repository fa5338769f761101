/*
 * Opens module "63". The click looks up that module's Framework in the application's frameworks
 * list through ModuleRegistry and hands it to ModuleLauncher.branch with the host activity.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.view.View;

import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.ModuleRegistry;

/**
 * 热点活动63监听
 * 
 * @category 点击响应 {@link #onClick(View)}
 */
class HotActivity63ClickListener implements View.OnClickListener {
	/**
	 * Source of both the frameworks list and the host activity.
	 */
	final HotActivities activities;

	HotActivity63ClickListener(HotActivities activities) {
		this.activities = activities;
	}

	@Override
	public void onClick(View view) {
		Framework framework = ModuleRegistry.findByModuleId(
				this.activities.app.frameworks,
				"63");
		ModuleLauncher.branch(this.activities.hostActivity, framework);
	}
}
