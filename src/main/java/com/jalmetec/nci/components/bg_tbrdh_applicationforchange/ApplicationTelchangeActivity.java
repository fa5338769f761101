/*
 * Host activity for the policyholder phone-change flow. onCreate puts a PolicyListView titled for
 * this change into MainFragmentLayout as the first back-stack entry. Both the back key and the
 * header button (ApplicationTelchangeBackListener) use the same rule: finish at the root entry,
 * refuse while generatedOrderNo is set, otherwise unwind to the list.
 */
package com.jalmetec.nci.components.bg_tbrdh_applicationforchange;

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

public class ApplicationTelchangeActivity extends BaseFragmentActivity {
	private static String TAG = ApplicationTelchangeActivity.class
			.getSimpleName();
	/**
	 * Static, so the back key here and ApplicationTelchangeBackListener read the same value; any
	 * non-null value blocks stepping back.
	 */
	public static String generatedOrderNo = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Button btnback = (Button) findViewById(R.id.left_button);
		findViewById(R.id.left_button).setBackgroundDrawable(new BitmapDrawable(activity.getResources(), (Bitmap) BitmapCache.getSoftBitmap(activity,R.drawable.left).get()));
		btnback.setOnClickListener(new ApplicationTelchangeBackListener(this));
		// Adding the root fragment to the back stack makes the entry count 1 at the start. The
		// back handlers treat a count of 1 or less as "finish".
		fragmentManager
				.beginTransaction()
				.replace(R.id.MainFragmentLayout,
						new PolicyListView("投保人电话变更")).addToBackStack(TAG)
				.commit();
	}

	/**
	 * 返回键处理
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			// A count of 1 or less means only the root list is showing, so the whole activity
			// closes.
			if (fragmentManager.getBackStackEntryCount() <= 1) {
				this.activity.finish();
			} else if (generatedOrderNo != null) {
				Toast.makeText(activity, "您已生成订单,不能返回上一步", Toast.LENGTH_SHORT)
						.show();
			} else {
				fragmentManager.popBackStack(
						"PolicyListView",
						FragmentManager.POP_BACK_STACK_INCLUSIVE);
			}
		} else {
			return super.onKeyDown(keyCode, event);
		}
		// Every BACK branch ends here and consumes the key, so the default handling never finishes
		// the activity behind these rules.
		return true;
	}
}
