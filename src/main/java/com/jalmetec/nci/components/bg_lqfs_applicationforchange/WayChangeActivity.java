/*
 * Hosts the change flow. It styles the title bar's left button and starts with a PolicyListView in
 * the main fragment container. Both that button and the hardware back key go through the same
 * back-stack rule.
 */
package com.jalmetec.nci.components.bg_lqfs_applicationforchange;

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
 * 领取方式变更
 *
 */
public class WayChangeActivity extends BaseFragmentActivity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Button leftButton = (Button) findViewById(R.id.left_button);
        // The cached back image is wrapped in a BitmapDrawable built with the activity's
        // resources.
        Bitmap bg = (Bitmap) BitmapCache.getSoftBitmap(activity,
                R.drawable.common_back_bg).get();
        leftButton.setBackgroundDrawable(new BitmapDrawable(activity
                .getResources(), bg));
        leftButton.setOnClickListener(new ActivityBackListener(this));

		// The starting entry is named WayChangeActivity; while it is the only entry the count is
		// 1, so back finishes the activity.
		fragmentManager
				.beginTransaction()
				.replace(R.id.MainFragmentLayout,
						new PolicyListView("领取方式变更"))
                .addToBackStack("WayChangeActivity")
				.commit();
	}
	
	
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = true;
		// Only the first press is handled here, and handled presses return true. Repeats from a
		// held key (repeatCount 1, 2, ...) and all other keys go to super.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// 有后退栈，先后退
			if (fragmentManager.getBackStackEntryCount() <= 1) {
				activity.finish();
			} else {
				fragmentManager.popBackStack("PolicyListView",
						FragmentManager.POP_BACK_STACK_INCLUSIVE);
			}
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}
}
