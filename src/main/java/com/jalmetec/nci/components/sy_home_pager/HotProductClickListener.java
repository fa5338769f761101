/*
 * On click, finds the framework entry with module id "11" in the app's frameworks list and
 * branches to it from the host activity through ModuleLauncher.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.view.View;

import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.ModuleRegistry;

class HotProductClickListener implements View.OnClickListener {
	
	final HotProduct product;
	
	HotProductClickListener(HotProduct product) {
		this.product = product;
	}
	
	@Override
	public void onClick(View v) {
		Framework framework = ModuleRegistry.findByModuleId(product.app.frameworks, "11");
		ModuleLauncher.branch(product.hostActivity, framework);
	}
	
}
