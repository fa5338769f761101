/*
 * Entry screen for changing policyholder details. It styles the title-bar back button and shows a
 * policy list fragment as the first back-stack entry. The title-bar button and the hardware back
 * key follow the same rule: with one entry or none they close the activity, otherwise they pop
 * back through the PolicyListView entry. The fragmentManager and activity fields used here come
 * from the base class.
 */
package com.jalmetec.nci.components.bg_tbrxx_applicantinforchange;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.view.PolicyListView;
import com.jalmetec.nci.framework.BaseFragmentActivity;

/** 
 * 投保人基本信息变更功能入口
 */

public class ApplicantInforChangeActivity extends BaseFragmentActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		findViewById(R.id.left_button).setBackgroundDrawable(new BitmapDrawable(activity.getResources(), (Bitmap) BitmapCache.getSoftBitmap(activity, R.drawable.bg_head).get()));
		findViewById(R.id.left_button).setOnClickListener(new ActivityBackClickListener(this));
		
		// This first transaction is stored under the name ApplicantInforChangeActivity, so the
		// back stack starts with one entry and a back press at that point closes the activity.
		fragmentManager.beginTransaction()
		.replace(R.id.MainFragmentLayout, new PolicyListView("投保人基本信息变更"))
		.addToBackStack("ApplicantInforChangeActivity")
		.commit();
	}
	
	@Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	        // Only the first event of a back press is handled, and returning true consumes it.
	        // Repeats from a held key and all other keys go to the superclass.
	        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
	        	if (fragmentManager.getBackStackEntryCount() <= 1) {// 只有一个Fragment时，关闭当前Activity
	        		activity.finish();
	        	} else {
	        		fragmentManager.popBackStack("PolicyListView", FragmentManager.POP_BACK_STACK_INCLUSIVE);
	        	}
	            return true;
	        }
	        return super.onKeyDown(keyCode, event);
	    }
	
	
}
