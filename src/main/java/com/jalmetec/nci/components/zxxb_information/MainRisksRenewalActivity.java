/*
 * Hosts the main-risk renewal flow. onCreate gives the left title-bar button its image and a
 * BackButtonListener. It then puts a PolicyListView in the main container, on a back-stack entry
 * named MainRisksRenewalActivity. The hardware back key follows the same rule as that button: with
 * at most one entry the activity finishes. Otherwise every entry down to and including one named
 * PolicyListView is popped, and nothing is popped if no entry has that name.
 */
package com.jalmetec.nci.components.zxxb_information;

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

public class MainRisksRenewalActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Button button = (Button)findViewById(R.id.left_button);
		findViewById(R.id.left_button).setBackgroundDrawable(new BitmapDrawable(activity.getResources(),
				BitmapCache.getSoftBitmap(activity, R.drawable.policy_management_image).get()));
		button.setOnClickListener(new BackButtonListener(this));

		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.replace(R.id.MainFragmentLayout, new PolicyListView("主险续保"))
		                   .addToBackStack("MainRisksRenewalActivity").commit();
	}

	/**
	 * function：按键监听，点击返回键后回退或关闭页面
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean status = true;
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {

			if (fragmentManager.getBackStackEntryCount() <= 1) {

				activity.finish();
			} else {
				fragmentManager.popBackStack("PolicyListView", FragmentManager.POP_BACK_STACK_INCLUSIVE);
			}

		} else {
			// Other keys and repeated back-key events fall through to the base class.
			status = super.onKeyDown(keyCode, event);
		}
		return status;
	}
}
