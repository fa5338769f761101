package com.jalmetec.nci.components.sz_set;

import android.view.View;

import com.jalmetec.nci.framework.ModuleLauncher;

/**
 * Top-bar back of the settings screen, with the same rule as SetActivity's back key.
 */
class BackClickListener implements View.OnClickListener {

	final SetActivity activity;

	BackClickListener(SetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (SetActivity.loginRequired) {
			ModuleLauncher.toLoginActivity(activity);
		} else if (activity.fragmentManager.getBackStackEntryCount() > 1) {
			activity.fragmentManager.popBackStackImmediate();
		} else {
			activity.finish();
		}
	}
}
