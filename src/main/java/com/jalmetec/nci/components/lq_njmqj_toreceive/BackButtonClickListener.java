/*
 * Title-bar back button of AnnuityReceiveActivity. It applies the same rule as the activity's Back
 * key handling.
 */
package com.jalmetec.nci.components.lq_njmqj_toreceive;

import android.util.Log;
import android.view.View;

/**
 * 
 * 描述：标题的后退按钮 相应
 * 
 */
class BackButtonClickListener implements View.OnClickListener {
	final AnnuityReceiveActivity	owner;
	
	BackButtonClickListener(AnnuityReceiveActivity ctx) {
		owner = ctx;
	}
	
	@Override
	public void onClick(View v) {
		// With two or fewer back stack entries the activity finishes. For example, onCreate alone
		// pushes one entry.
		if (owner.fragmentManager.getBackStackEntryCount() <= 2) {
			owner.activity.finish();
		} else {
			Log.i("-------------", owner.fragmentManager.findFragmentByTag("PolicyListView") + "");
			if (owner.fragmentManager.findFragmentByTag("PolicyListView") != null) {
				//返回到保单列表界面
				owner.fragmentManager.popBackStack("PolicyListView", 1);
			} else {
				//直接退出界面
				owner.activity.finish();
			}

		}
	}
}
