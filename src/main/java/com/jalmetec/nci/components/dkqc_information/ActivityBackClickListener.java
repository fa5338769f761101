/*
 * Handles the title-bar back button by clearing the pending order number, then either closing the
 * screen or popping back to the policy list.
 */
package com.jalmetec.nci.components.dkqc_information;

import android.support.v4.app.FragmentManager;
import android.view.View;

/** 
 * @ClassName: ActivityBackClickListener 
 * @Description: 返回按钮点击事件 
 */
class ActivityBackClickListener implements View.OnClickListener {
	final PolicyLoanRepaymentActivity activity;

	ActivityBackClickListener(PolicyLoanRepaymentActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		// Unlike the hardware back key, this path clears orderNo first and never refuses to go
		// back.
		activity.orderNo = null;
		// With two or fewer back-stack entries the screen finishes. Otherwise
		// POP_BACK_STACK_INCLUSIVE removes everything above the PolicyListView entry and that
		// entry as well.
		if(activity.fragmentManager.getBackStackEntryCount()<=2){
			activity.activity.finish();
		}else{
			if (activity.fragmentManager.findFragmentByTag("PolicyListView") == null)
		    {
		    	activity.activity.finish();
		    }else{
		    	activity.fragmentManager.popBackStack("PolicyListView",
	                       FragmentManager.POP_BACK_STACK_INCLUSIVE);
		    	
		    }
		}
	}
}
