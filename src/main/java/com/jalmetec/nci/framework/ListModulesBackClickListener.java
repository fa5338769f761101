/*
 * Back-button listener that pops the ListModules back stack, running the pop at once rather than
 * scheduling it.
 */
package com.jalmetec.nci.framework;

import android.view.View;

class ListModulesBackClickListener implements View.OnClickListener {
	
	final ListModules modules;
	
	ListModulesBackClickListener(ListModules modules) {
		this.modules = modules;
	}

	public void onClick(View v) {
		modules.fragmentManager.popBackStackImmediate();
	}

}
