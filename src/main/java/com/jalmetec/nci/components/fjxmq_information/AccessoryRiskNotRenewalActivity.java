/*
 * Hosts the flow. onCreate styles the back button and places a titled PolicyListView into
 * MainFragmentLayout on the back stack. The hardware back key and BackClickListener apply the same
 * rule. With at most one back stack entry the activity finishes; otherwise the stack is popped
 * through the entry named "PolicyListView", inclusive.
 */
package com.jalmetec.nci.components.fjxmq_information;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.view.PolicyListView;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class AccessoryRiskNotRenewalActivity extends BaseFragmentActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		findViewById(R.id.left_button).setBackgroundDrawable(new BitmapDrawable(activity.getResources(), 
				BitmapCache.getSoftBitmap(activity,
                        R.drawable.statusbar_back_selector).get()));
        findViewById(R.id.left_button).setOnClickListener(new BackClickListener(this));
		fragmentManager.beginTransaction()
				.replace(R.id.MainFragmentLayout, new PolicyListView("附加险满期不续保"))
				.addToBackStack("AccessoryRiskNotRenewalActivity").commit();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 makes a held key act once. Returning true consumes the event.
		if ((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
			// One entry or fewer means nothing is left to pop, so leaving the screen ends the
			// activity.
			if (fragmentManager.getBackStackEntryCount() <= 1) {
				activity.finish();
			} else {
				fragmentManager.popBackStack("PolicyListView",
						FragmentManager.POP_BACK_STACK_INCLUSIVE);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
