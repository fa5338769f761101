/*
 * Back-button handler for its Healhtwalk_the_silk_road owner: with at most one back-stack entry it
 * finishes the host activity, otherwise it pops the top entry immediately.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;

/**
 * 点击返回按钮 
 */
class SilkRoadBackClickListener implements View.OnClickListener {
	final Healhtwalk_the_silk_road owner;

	SilkRoadBackClickListener(Healhtwalk_the_silk_road healhtwalkTheSilkRoad) {
		super();
		owner = healhtwalkTheSilkRoad;
	}

	@Override
	public void onClick(View view) {
		int backStackEntryCount = owner.fragmentManager.getBackStackEntryCount();
		if (backStackEntryCount <= 1) {
			owner.hostActivity.finish();
		} else {
			owner.fragmentManager.popBackStackImmediate();
		}
	}
}
