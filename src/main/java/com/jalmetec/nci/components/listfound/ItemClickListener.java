/*
 * Routes taps on ListFound's rows to ModuleLauncher by mapping a ListView position to an index in
 * listFound.modules. When the fragment's framework has parent id "0", a module of type "1" opens a
 * sub-list through toListModules and any other type branches. Under any other parent id, every
 * module row branches directly.
 */
package com.jalmetec.nci.components.listfound;

import android.view.View;
import android.widget.AdapterView;

import com.jalmetec.nci.framework.ModuleLauncher;

class ItemClickListener implements AdapterView.OnItemClickListener {

	ItemClickListener(ListFound listFound) {
		this.listFound = listFound;
	}

	private final ListFound listFound;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		System.out.println("onclick :" + position);

		// The header sits at ListView position 0, so position - 1 indexes modules in both branches.
		if ("0".equals(listFound.framework.getParentId())) {
			// The row at position modules.size() is the last module, yet it launches the activity
			// keyed "66" instead of that module; with five modules this is position 5.
			if (position == listFound.modules.size()) {
				ModuleLauncher
						.launchActivity(listFound.hostActivity, "66");
			} else {
				// The footer, at modules.size() + 1, is no module.
				if (position - 1 != -1 && position - 1 != 4 && position <= listFound.modules.size()) {
					// 点击模块时根据其moduleType判断是子列表模块还是普通模块
					if ("1".equals(listFound.modules.get(position - 1)
							.getModuleType())) {
						ModuleLauncher.toListModules(
								listFound.hostActivity, listFound.modules.get(position - 1));
					} else {
						ModuleLauncher.branch(
								listFound.hostActivity, listFound.modules.get(position - 1));
					}

				}
			}
		} else if (position >= 1 && position <= listFound.modules.size()) {
			ModuleLauncher.branch(listFound.hostActivity, listFound.modules.get(position - 1));
		}
	}

}
