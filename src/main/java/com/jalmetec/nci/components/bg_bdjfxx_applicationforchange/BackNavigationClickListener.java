package com.jalmetec.nci.components.bg_bdjfxx_applicationforchange;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Toast;

class BackNavigationClickListener implements View.OnClickListener {
	final RenewalpaymentInforChangeActivity activity;

	BackNavigationClickListener(RenewalpaymentInforChangeActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int count = activity.fragmentManager.getBackStackEntryCount();
		// With one entry or none, the activity finishes. Otherwise it pops through
		// "PolicyListView" inclusive, unless an order has been generated, as with the back key.
		if (count <= 1) {
			activity.activity.finish();
		} else if (RenewalpaymentInforChangeActivity.generatedOrderNo != null) {
			Toast.makeText(activity.activity, "您已生成订单,不能返回上一步", Toast.LENGTH_SHORT).show();
		} else {
			// Unlike popBackStackImmediate, this pop is queued and runs later.
			activity.fragmentManager
					.popBackStack("PolicyListView",
							FragmentManager.POP_BACK_STACK_INCLUSIVE);

		}

	}
}
