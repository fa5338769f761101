/*
 * Back-button handler for the renewal host activity. With at most one back-stack entry it finishes
 * the activity. Otherwise it pops every entry above the one named "PolicyListView", and that entry
 * too.
 */
package com.jalmetec.nci.components.fjxmq_low_information;

import android.support.v4.app.FragmentManager;
import android.view.View;

class RenewalBackClickListener implements View.OnClickListener {

	final AccessoryRiskLowCoverageRenewalActivity activity;

	RenewalBackClickListener(final AccessoryRiskLowCoverageRenewalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// 只剩首页时关闭界面，否则回退到保单列表页之前
		if(activity.fragmentManager
				.getBackStackEntryCount() <= 1){
			activity.activity.finish();
		} else {
			activity.fragmentManager.popBackStack("PolicyListView",
					FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
	}
}
