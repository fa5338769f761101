/*
 * Activity hosting the annuity/maturity receive flow. It sets up the title back button, then opens
 * a PolicyListNotice fragment: either with the policy data from the intent extras, or with only
 * the title when there are no extras. The title back button and the Back key follow the same rule.
 * With two or fewer back stack entries the activity finishes. Otherwise it pops to the
 * "PolicyListView" entry when that fragment exists, and finishes if it does not.
 */
package com.jalmetec.nci.components.lq_njmqj_toreceive;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.view.PolicyListNotice;
import com.jalmetec.nci.framework.BaseFragmentActivity;

import java.util.ArrayList;

/**
 * 
 * 描述：年金/满期金领取
 * 
 */
public class AnnuityReceiveActivity extends BaseFragmentActivity {
	/**
	 * 投保单号
	 */
	public static String	indentNo;

	@SuppressWarnings("deprecation")
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// indentNo is static and is also written by AnnuityReceiveDetail when an order is created.
		// Resetting it here clears any value left from an earlier run.
		indentNo = "";
		Button backButton = (Button) findViewById(R.id.left_button);
		findViewById(R.id.left_button).setBackgroundDrawable(
				new BitmapDrawable(activity.getResources(), (Bitmap) BitmapCache.getSoftBitmap(activity, R.drawable.back)
						.get()));
		backButton.setOnClickListener(new BackButtonClickListener(this));
		Bundle bundle = this.getIntent().getExtras();
		// With extras, the list, policy number, risk name and customer id go to the list fragment.
		// Any of them is null if the extras lack that key.
		if (bundle != null) {
			@SuppressWarnings("unchecked")
			ArrayList list = (ArrayList) bundle.getSerializable("list");
			String policyNo = bundle.getString("policyNo");
			String riskName = bundle.getString("riskName");
			String coreCid = bundle.getString("coreCid");
			fragmentManager
					.beginTransaction()
					.replace(
							R.id.MainFragmentLayout,
							new PolicyListNotice(coreCid, list, policyNo, riskName, "年金/满期金领取"),
							"AnnuityReceiveActivity").addToBackStack("AnnuityReceiveActivity").commit();
		} else {
			fragmentManager.beginTransaction()
					.replace(R.id.MainFragmentLayout, new PolicyListNotice("年金/满期金领取"))
					.addToBackStack("AnnuityReceiveActivity").commit();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Only the first key-down event acts. Repeats from a held key go to the default
			// handling.
			if (event.getRepeatCount() == 0) {
				if (fragmentManager.getBackStackEntryCount() <= 2) {
					activity.finish();
				} else if (fragmentManager.findFragmentByTag("PolicyListView") != null) {
					// Flag 1 is POP_BACK_STACK_INCLUSIVE, so every entry down to and including the
					// one named "PolicyListView" is popped.
					fragmentManager.popBackStack("PolicyListView", 1);
				} else {
					activity.finish();
				}
			} else {
				result = super.onKeyDown(keyCode, event);
			}
			break;
		default:
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
}
