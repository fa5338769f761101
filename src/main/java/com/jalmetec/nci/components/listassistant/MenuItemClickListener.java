/*
 * Opens the module for a tapped ListAssistant row and ignores taps on the header at position 0.
 */
package com.jalmetec.nci.components.listassistant;

import android.view.View;
import android.widget.AdapterView;

import com.jalmetec.nci.framework.ModuleLauncher;

class MenuItemClickListener implements AdapterView.OnItemClickListener {

	final ListAssistant fragment;

	MenuItemClickListener(ListAssistant argListAssistant) {
		fragment = argListAssistant;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long l) {

		// With parent id "0", module type "1" opens through toListModules and other types through
		// branch; any other parent id always uses branch.
		if ("0".equals(this.fragment.framework.getParentId()))

		{
			// position 0 is the header view
			if (position != 0) {
				// position - 1 skips the header. Tapping the first row gives position 1, which
				// maps to menuItems.get(0), the fifth module of the group.
				if ("1"
						.equals(this.fragment.menuItems.get(position - 1)
								.getModuleType())) {
					ModuleLauncher.toListModules(this.fragment.hostActivity,
							this.fragment.menuItems.get(position - 1));
				} else
					ModuleLauncher
							.branch(this.fragment.hostActivity,
									this.fragment.menuItems.get(position - 1));
			}
		} else if (position != 0)
			ModuleLauncher.branch(this.fragment.hostActivity,
					this.fragment.menuItems.get(position - 1));
	}
}
