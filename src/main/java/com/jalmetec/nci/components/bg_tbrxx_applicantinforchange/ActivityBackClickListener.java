/*
 * Handles the title-bar back button of the change activity: with one back-stack entry or none it
 * closes the host activity, otherwise it pops back through the entry named PolicyListView.
 */
package com.jalmetec.nci.components.bg_tbrxx_applicantinforchange;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.View.OnClickListener;

/** 
 * Activity后退按钮触发事件
 */
class ActivityBackClickListener implements OnClickListener {
	
	final ApplicantInforChangeActivity activity;
	
	ActivityBackClickListener(ApplicantInforChangeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.fragmentManager.getBackStackEntryCount() <= 1) {// 只有一个Fragment时，关闭当前Activity
    		activity.activity.finish();
    	} else {
    		// The inclusive flag removes the PolicyListView entry together with every entry above
    		// it.
    		activity.fragmentManager.popBackStack("PolicyListView", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    	}
	}
	
}
