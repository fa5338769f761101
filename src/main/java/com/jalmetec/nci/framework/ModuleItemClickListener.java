/*
 * Item-click listener for the module list that acts on the tapped module's id. Id "72" opens the
 * online service view with argument "3". Id "71" asks ListModules to load the knowledge-assistant
 * data. Any other id goes through ModuleLauncher.branch.
 */
package com.jalmetec.nci.framework;

import android.view.View;
import android.widget.AdapterView;

import com.jalmetec.nci.components.sy_home_pager.OnlineServerHelper;

class ModuleItemClickListener implements AdapterView.OnItemClickListener {
	
	final ListModules modules;
	
	ModuleItemClickListener(ListModules modules) {
		this.modules = modules;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes modules.frameworks directly. A module with a null id would throw
        // NullPointerException here.
        if (modules.frameworks.get(position).getModuleId().equals("72")) {
        	OnlineServerHelper.startInterView(modules.hostActivity, "3");
        } 
        // 知识助手请求
        else if (modules.frameworks.get(position).getModuleId().equals("71")) {
        	modules.loadData();
        }
        // 其余模块跳转
        else {
        	ModuleLauncher.branch(modules.hostActivity, modules.frameworks.get(position));
        }
    }
	
}
