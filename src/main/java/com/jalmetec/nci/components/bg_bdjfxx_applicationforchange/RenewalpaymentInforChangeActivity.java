/*
 * Hosts the policy-list flow. On creation it sets up the top bar's back button and shows a
 * PolicyListView in the main container. It also overrides the hardware back key to control how far
 * back navigation goes.
 */
package com.jalmetec.nci.components.bg_bdjfxx_applicationforchange;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.Toast;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.view.PolicyListView;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class RenewalpaymentInforChangeActivity extends BaseFragmentActivity
{

	/**
	 * Static, so every instance shares it; while it is non-null the back key refuses to step back.
	 */
	public static String generatedOrderNo = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Button topNavBack = (Button) findViewById(R.id.left_button);
		this.findViewById(R.id.left_button).setBackgroundDrawable(new BitmapDrawable(activity.getResources(),
				(Bitmap) BitmapCache.getSoftBitmap(activity, R.drawable.nci_top_bg2).get()));
		topNavBack.setOnClickListener(new BackNavigationClickListener(this));

		this.fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new PolicyListView("保单缴费信息变更"))
				.addToBackStack("RenewalpaymentInforChangeActivity").commit();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			// One entry or fewer means only the initial transaction remains, so back closes the
			// activity.
			if (this.fragmentManager.getBackStackEntryCount() <= 1) {
				this.activity.finish();
			} else if (generatedOrderNo != null) {
				Toast.makeText(this.activity, "您已生成订单,不能返回上一步", Toast.LENGTH_SHORT).show();
			} else {
				// Flag 1 is POP_BACK_STACK_INCLUSIVE: the entry named "PolicyListView" is popped
				// along with everything above it.
				this.fragmentManager.popBackStack("PolicyListView", 1);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
