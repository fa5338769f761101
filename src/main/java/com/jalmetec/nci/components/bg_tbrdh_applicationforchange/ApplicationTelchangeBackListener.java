package com.jalmetec.nci.components.bg_tbrdh_applicationforchange;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class ApplicationTelchangeBackListener implements OnClickListener {

	final ApplicationTelchangeActivity activity;

	ApplicationTelchangeBackListener(ApplicationTelchangeActivity activity) {
		this.activity = activity;
	}

	/**
	 * Header back button. It finishes when only the root entry remains; otherwise it unwinds
	 * through "PolicyListView", inclusive, unless an order has been generated (generatedOrderNo),
	 * as the back key does.
	 */
	@Override
	public void onClick(View v) {
		if (activity.fragmentManager.getBackStackEntryCount() <= 1) {
			activity.activity.finish();
		} else if (ApplicationTelchangeActivity.generatedOrderNo != null) {
			Toast.makeText(activity.activity, "您已生成订单,不能返回上一步", Toast.LENGTH_SHORT)
					.show();
		} else {
			activity.fragmentManager.popBackStack("PolicyListView",
					FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
	}
}
