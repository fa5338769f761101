/*
 * Opens the tapped menu module. Module id "72" goes to OnlineServerHelper.startInterView with "3";
 * every other id goes through ModuleLauncher.branch.
 */
package com.jalmetec.nci.components.ksd_fastloans;

import android.view.View;
import android.widget.AdapterView;

import com.jalmetec.nci.components.sy_home_pager.OnlineServerHelper;
import com.jalmetec.nci.framework.ModuleLauncher;

class ItemClickListener implements AdapterView.OnItemClickListener {

	final FastLoans fragment;

	ItemClickListener(FastLoans fastLoans) {
		fragment = fastLoans;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {

		// FastLoans adds no header view, so position indexes menuItems directly.
		if (this.fragment.menuItems.get(position).getModuleId().equals("72")) {
			OnlineServerHelper.startInterView(this.fragment.hostActivity, "3");
		} else {
			ModuleLauncher.branch(this.fragment.hostActivity,
					this.fragment.menuItems.get(position));
		}
	}
}
