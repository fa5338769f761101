/*
 * Host activity for the receive-date change flow. On creation it sets up the back button and shows
 * the policy list fragment as the first back-stack entry. Back handling from both the on-screen
 * button and the hardware key follows one rule: finish when at most one entry remains, otherwise
 * pop down through the PolicyListView entry.
 */
package com.jalmetec.nci.components.bg_lqrq_applicationforchange;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.widget.Button;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.view.PolicyListView;
import com.jalmetec.nci.framework.BaseFragmentActivity;

/**
 * 领取日期变更
 */
public class DateChangeActivity extends BaseFragmentActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Button button = (Button) findViewById(R.id.left_button);
		button.setBackgroundDrawable(new BitmapDrawable(activity
				.getResources(), (Bitmap) BitmapCache.getSoftBitmap(activity,
				R.drawable.ic_back).get()));
		button.setOnClickListener(new ActivityBackListener(this));
		fragmentManager
				.beginTransaction()
				.replace(R.id.MainFragmentLayout, new PolicyListView("领取日期变更"))
				.addToBackStack("DateChangeActivity").commit();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean stop = true;
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			// An entry count of one means only the initial policy list is showing, so leaving it
			// closes the activity.
			if (fragmentManager.getBackStackEntryCount() <= 1) {
				activity.finish();
			} else {
				fragmentManager.popBackStack("PolicyListView",
						FragmentManager.POP_BACK_STACK_INCLUSIVE);
			}
		} else {
			// Keys other than a first back press go to the base class, and its result is returned.
			stop = super.onKeyDown(keyCode, event);
		}
		return stop;
	}
	
}
