/*
 * Hosts the policy transfer screens. It wires the title bar back button and starts with a policy
 * list fragment on the back stack. The back key closes the activity when at most one back stack
 * entry remains; otherwise it pops entries.
 */
package com.jalmetec.nci.components.bdqy_information;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.Button;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.view.PolicyListView;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class PolicyTransferActivity extends BaseFragmentActivity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// 返回
		Button button = (Button) findViewById(R.id.left_button);
		BitmapDrawable d = new BitmapDrawable(activity.getResources(), BitmapCache.getSoftBitmap(activity, R.drawable.home_btn_back).get());
		button.setBackgroundDrawable(d);
		button.setOnClickListener(new BackStackClickListener(this));
		
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// Because this first fragment is added to the back stack, it alone gives a count of 1,
		// which onKeyDown treats as the last page.
		transaction.replace(R.id.MainFragmentLayout,new PolicyListView("保单迁移")).addToBackStack("PolicyTransferActivity").commit();
	}

	/**
	 * 返回键：回退栈只剩一项时关闭页面，否则回退到 PolicyListView 之前
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean res = true;
		// Only the first back event is handled here, and a handled press returns true. Repeated
		// back events and other keys go to the base class.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			if (fragmentManager.getBackStackEntryCount() <= 1) {
				activity.finish();
			}else{
				fragmentManager.popBackStack("PolicyListView", FragmentManager.POP_BACK_STACK_INCLUSIVE);
			}
		} else {
			res = super.onKeyDown(keyCode, event);
		}
		return res;

	}
}
