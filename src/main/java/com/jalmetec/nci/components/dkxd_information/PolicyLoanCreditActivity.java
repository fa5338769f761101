/*
 * Hosts the loan-renewal flow in a single fragment container. onCreate sets up the top back button
 * and places a PolicyListNotice fragment as the first back-stack entry. That fragment is built
 * from the intent's policyNo and riskName extras when policyNo is present. onKeyDown then decides
 * what the hardware back key does, based on the back-stack depth, the static orderNo and whether a
 * fragment tagged PolicyListView exists.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.Toast;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.view.PolicyListNotice;
import com.jalmetec.nci.framework.BaseFragmentActivity;

/**
 * 贷款续贷
 * 
 */

public class PolicyLoanCreditActivity extends BaseFragmentActivity{
	// set once an order has been generated; going back is blocked from then on
	public static String orderNo;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Button back = (Button) findViewById(R.id.left_button);
		findViewById(R.id.left_button).setBackgroundDrawable(new BitmapDrawable(activity.getResources(), BitmapCache.getSoftBitmap(activity, R.drawable.btn_top_back).get()));
		back.setOnClickListener(new ActivityBackClickListener(this));
		// Only policyNo is checked here, so riskName may still be null and is passed on as it is.
		if(getIntent() != null && getIntent().getStringExtra("policyNo") != null){
			String policyNo=getIntent().getStringExtra("policyNo");
			String riskName=getIntent().getStringExtra("riskName");
			fragmentManager.beginTransaction().replace(
					R.id.MainFragmentLayout,
					new PolicyListNotice(policyNo,riskName,"贷款续贷"))
			.addToBackStack("PolicyLoanCreditActivity").commit();
		}else{
			fragmentManager.beginTransaction().replace(
					R.id.MainFragmentLayout, new PolicyListNotice("贷款续贷"))
			.addToBackStack("PolicyLoanCreditActivity").commit();
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		// flag stays true in every back-key branch, including the toast-only one, so the key is
		// consumed and the default back handling never runs for it.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// Example: with only the first notice fragment and one more step on the stack, back
			// closes the whole activity.
			if (fragmentManager.getBackStackEntryCount() <= 2) {
				activity.finish();
			} else {
				if (orderNo != null && !orderNo.equals("")) {
					Toast.makeText(activity, "您已生成订单,不能返回上一步", Toast.LENGTH_SHORT).show();
				}else{
					if (null == fragmentManager.findFragmentByTag("PolicyListView")) {
						activity.finish();
					} else {
						fragmentManager.popBackStack("PolicyListView",FragmentManager.POP_BACK_STACK_INCLUSIVE);
					}
				}
			}
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
}
