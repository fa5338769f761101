/*
 * Handles the back button of the loan activity: it clears the shared order number, then either
 * finishes the activity or pops the back stack through the entry named PolicyListView.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.support.v4.app.FragmentManager;
import android.view.View;

class ActivityBackClickListener implements View.OnClickListener {
	final PolicyLoanCreditActivity activity;

	ActivityBackClickListener(PolicyLoanCreditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// orderNo is static on the activity, so clearing it here clears it for every reader,
		// whichever branch runs below.
		PolicyLoanCreditActivity.orderNo = null ;
		// 判断 回退栈有无值 如有出栈
		if (activity.fragmentManager.getBackStackEntryCount() <= 2) {
			activity.activity.finish();
		} else if (activity.fragmentManager.findFragmentByTag("PolicyListView") == null) {
			activity.activity.finish();
		} else {
			activity.fragmentManager.popBackStack("PolicyListView",
					FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
	}
}
