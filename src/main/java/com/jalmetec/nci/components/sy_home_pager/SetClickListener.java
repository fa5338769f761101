/*
 * Handles the settings tap by having ModuleLauncher.launchActivity open module "66" from the home
 * fragment's host activity.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.components.sz_set.SetActivity;
import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.ModuleRegistry;

/**
 * 设置监听
 *  
 * @category 点击响应 {@link #onClick(View)}
 */
class SetClickListener implements View.OnClickListener {
	final HomeFragment fragment;

	SetClickListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this.fragment.hostActivity, SetActivity.class);
		Framework framework = ModuleRegistry.findByModuleId(
				this.fragment.app.frameworks, "1");
		intent.putExtra("framework", framework);
		ModuleLauncher.launchActivity(this.fragment.hostActivity, "66");
	}
}
