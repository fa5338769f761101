/*
 * Handles a list item click the same way ActivityLaunchClickListener does, but prints a numbered
 * trace line in each branch so the console shows which path ran. Items flagged "1" or "0" have
 * their Framework looked up by activityId in the application's frameworks list and passed to
 * ModuleLauncher.branch. The logged-in branch also prints the module name and id, and the "0"
 * branch prints the position and raw activity id.
 */
package com.jalmetec.nci.components.customer_action_list;

import android.view.View;

import com.jalmetec.nci.common.data.MyApplication;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.ModuleRegistry;

class DebugActivityLaunchClickListener implements View.OnClickListener {
	final ActionListAdapter adapter;
	private final int position;

	DebugActivityLaunchClickListener(ActionListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		System.out.println("tester1111111111111");
		// Only "1" and "0" are handled; any other flag prints the first trace line and nothing
		// else.
		if (adapter.getItem(position).getIsLogin().equals("1")) {
			System.out.println("tester22222222222222");
			if (!UserSession.getInstance().isLogin()) {
				System.out.println("tester333333333333333");
				Framework framework = ModuleRegistry.findByModuleId(
						((MyApplication) adapter.context.getApplicationContext()).frameworks,
						adapter.getItem(position).getActivityId());
				System.out.println("framework:" + framework.getPackageName());
				ModuleLauncher.branch(adapter.context, framework);
			} else {
				System.out.println("tester44444444444444");
				// If the lookup returns null, framework.uri throws before title and id are printed.
				Framework framework = ModuleRegistry.findByModuleId(
						((MyApplication) adapter.context.getApplicationContext()).frameworks,
						adapter.getItem(position).getActivityId());
				System.out.println("framework:" + framework.getPackageName());
				System.out.println("framework:" + framework.getModuleName());
				System.out.println("framework:" + framework.getModuleId());
				ModuleLauncher.branch(adapter.context, framework);
			}
		} else if (adapter.getItem(position).getIsLogin().equals("0")) {
			System.out.println("tester55555555555555555");
			// In this branch framework is only concatenated, not dereferenced, so a null lookup result
			// reaches ModuleLauncher.branch.
			Framework framework = ModuleRegistry.findByModuleId(
					((MyApplication) adapter.context.getApplicationContext()).frameworks,
					adapter.getItem(position).getActivityId());

			// Printed before the launch, so the console shows the index and id that produced the
			// lookup result on the next line.
			System.out.println("position:" + position);
			System.out.println(adapter.getItem(position).getActivityId());
			System.out.println("framework:" + framework);
			ModuleLauncher.branch(adapter.context, framework);
		}
	}

}
