/*
 * Back-button handler: with at most one back-stack entry it finishes the host activity, otherwise
 * it pops one entry synchronously.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;

/**
 * 点击返回按钮 
 */
class EgyptBackClickListener implements View.OnClickListener {
	final Healthwalk_walking_egypt owner;

	EgyptBackClickListener(Healthwalk_walking_egypt healthwalkWalkingEgypt) {
		super();
		this.owner = healthwalkWalkingEgypt;
	}

	@Override
	public void onClick(View view) {
		int backStackEntryCount = owner.fragmentManager.getBackStackEntryCount();
		// With two entries it pops back to one; with zero or one it closes the activity.
		if (backStackEntryCount <= 1) { 
			owner.hostActivity.finish();
		} else {
			//退回至上一个堆栈的容器状态
			owner.fragmentManager.popBackStackImmediate();
		}
	}
}
