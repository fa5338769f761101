/*
 * Launches the module for a list item when it is clicked. It reads the item's isLogin flag and,
 * for "1" or "0", looks up a Framework by the item's activityId in the application's frameworks
 * list, prints its package name and passes it to ModuleLauncher.branch. Any other flag value
 * leaves the click with no effect.
 */
package com.jalmetec.nci.components.customer_action_list;

import android.view.View;

import com.jalmetec.nci.common.data.MyApplication;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.ModuleRegistry;

class ActivityLaunchClickListener implements View.OnClickListener {
	final ActionListAdapter adapter;
	/**
	 * Fixed at construction; getItem is called again on every click, so the listener acts on
	 * whatever item sits at this index when it is clicked.
	 */
	private final int position;

	ActivityLaunchClickListener(ActionListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (adapter.getItem(position).getIsLogin().equals("1")) {
			// Both arms of this session check run the same lookup and launch, so the login state
			// does not change what happens for items flagged "1".
			if (!UserSession.getInstance().isLogin()) {
				// If the lookup returns null, framework.uri throws before the launch.
				Framework framework = ModuleRegistry.findByModuleId(
						((MyApplication) adapter.context.getApplicationContext()).frameworks,
						adapter.getItem(position).getActivityId());
				System.out.println("framework:" + framework.getPackageName());
				ModuleLauncher.branch(adapter.context, framework);
			} else {

				Framework framework = ModuleRegistry.findByModuleId(
						((MyApplication) adapter.context.getApplicationContext()).frameworks,
						adapter.getItem(position).getActivityId());
				System.out.println("framework:" + framework.getPackageName());
				ModuleLauncher.branch(adapter.context, framework);
			}
		} else if (adapter.getItem(position).getIsLogin().equals("0")) {
			// Items flagged "0" skip the session check and go straight to the same lookup and
			// launch as the "1" branch.
			Framework framework = ModuleRegistry.findByModuleId(
					((MyApplication) adapter.context.getApplicationContext()).frameworks,
					adapter.getItem(position).getActivityId());
			System.out.println("framework:" + framework.getPackageName());
			ModuleLauncher.branch(adapter.context, framework);
		}
		
	}

}
