/*
 * Hosts the renewal-payment screens in MainFragmentLayout. It opens ReneInfor directly when the
 * intent carries a policyNo, and a policy list otherwise. Its back key closes the activity, pops
 * back to the policy list, or refuses once an order exists.
 */
package com.jalmetec.nci.components.xqjf_renewalpayment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.Toast;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.view.PolicyListView;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class RenewalpaymentActivity extends BaseFragmentActivity {
	/**
	 * Static, so it outlives any one activity instance; RenePay sets it when an order is created,
	 * and while it is non-null the back key only shows a toast.
	 */
	public static String pendingIndentNo = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Button back = ((Button) findViewById(R.id.left_button));

		findViewById(R.id.left_button)
				.setBackgroundDrawable(
						new BitmapDrawable(activity.getResources(),
								(Bitmap) BitmapCache.getSoftBitmap(activity,
										R.drawable.back_round).get()));

		back.setOnClickListener(new BackPressListener(this));

		if (getIntent() != null
				&& getIntent().getStringExtra("policyNo") != null)
			fragmentManager
					.beginTransaction()
					.replace(
							R.id.MainFragmentLayout,
							new ReneInfor(getIntent().getStringExtra("policyNo"), getIntent().getStringExtra("riskName")))
					.addToBackStack("RenewalpaymentActivity").commit();

		else
			fragmentManager
					.beginTransaction()
					.replace(R.id.MainFragmentLayout,
							new PolicyListView("续期缴费"))
					.addToBackStack("RenewalpaymentActivity").commit();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			// With one back-stack entry or none, the activity finishes. Otherwise it pops back to
			// the entry named "PolicyListView", inclusive, so that entry and all entries above it
			// are removed.
			if (fragmentManager.getBackStackEntryCount() <= 1)
				activity.finish();
			else {
				if (pendingIndentNo == null) {
					fragmentManager.popBackStack("PolicyListView", FragmentManager.POP_BACK_STACK_INCLUSIVE);
				} else
					Toast.makeText(activity, "您已生成订单,不能返回上一步",
							Toast.LENGTH_SHORT).show();
			}
			// The first back press is consumed here even when only a toast is shown; repeated
			// presses go to the base class.
			return true;
		} else
			return super.onKeyDown(keyCode, event);
	}
}
