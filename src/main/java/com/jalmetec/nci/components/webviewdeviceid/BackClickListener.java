/*
 * Handles the header back button with the same rule as the timeout dialog: at most one back stack
 * entry finishes the activity and branches to the first bottom bar item, otherwise the top
 * fragment is popped immediately.
 */
package com.jalmetec.nci.components.webviewdeviceid;

import android.view.View;

import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.ModuleLauncher;

class BackClickListener implements View.OnClickListener {
	final WebviewDeviceIdActivity activity;

	BackClickListener(WebviewDeviceIdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 判断返回次数，若大于1，则返回上一界面，若为1,则返回至首页
		if (activity.fragmentManager.getBackStackEntryCount() <= 1) {
			activity.activity.finish();
			ModuleLauncher.branch(activity.activity,
					AppConfig.bottomBarItems.get(0));
		} else {
			activity.fragmentManager.popBackStackImmediate();
		}
	}
}
