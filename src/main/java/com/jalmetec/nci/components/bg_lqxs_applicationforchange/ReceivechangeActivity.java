/*
 * Entry screen of the payout-form change. It sets the back button's image and listener, then puts
 * a PolicyListView titled "领取形式变更" into the main container and adds it to the back stack under
 * "ReceivechangeActivity". The back key is handled here instead of by the default behavior.
 */
package com.jalmetec.nci.components.bg_lqxs_applicationforchange;

import com.jalmetec.nci.R;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;

import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.view.PolicyListView;
import com.jalmetec.nci.framework.BaseFragmentActivity;

/**
 *@ClassName: ReceivechangeActivity
 *@Description:领取形式变更入口，显示保单列表
 *
 */
public class ReceivechangeActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		findViewById(R.id.left_button).setBackgroundDrawable(
				new BitmapDrawable(activity.getResources(), (Bitmap) BitmapCache.getSoftBitmap(activity,
						R.drawable.c_back_x).get()));
		findViewById(R.id.left_button).setOnClickListener(new ReceiveChangeBackListener(this));
		fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new PolicyListView("领取形式变更"))
				.addToBackStack("ReceivechangeActivity").commit();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		// Only the first event of a back press counts. With one or no entries left the activity
		// finishes; otherwise the stack is popped back through the entry named "PolicyListView".
		// Other keys go to the default handler.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			if (fragmentManager.getBackStackEntryCount() <= 1) {
				activity.finish();
			} else {
				fragmentManager.popBackStack("PolicyListView", FragmentManager.POP_BACK_STACK_INCLUSIVE);
			}
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
}
