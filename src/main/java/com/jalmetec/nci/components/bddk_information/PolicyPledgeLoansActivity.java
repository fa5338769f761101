/*
 * Hosts the pledge-loan flow. It sets up the back button, places a PolicyListNotice fragment when
 * the activity is created, and sends the hardware back key through the fragment back stack. The
 * public static orderNo is visible to the whole process; while it holds a non-empty value, back
 * navigation inside the flow is refused with a toast.
 */
package com.jalmetec.nci.components.bddk_information;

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
 * @ClassName: PolicyPledgeLoansActivity   
 * @Description: (保单质押贷款业务流程Activity)   
 *
 */
public class PolicyPledgeLoansActivity extends BaseFragmentActivity
{
	/**
	 * 订单号
	 */
	public static String orderNo;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		final Button backBtn = (Button) findViewById(R.id.left_button);

		// The back-button background comes from the bitmap returned by BitmapCache.getSoftBitmap
		// for R.drawable.back.
		findViewById(R.id.left_button).setBackgroundDrawable(
				new BitmapDrawable(activity.getResources(),
						BitmapCache.getSoftBitmap(activity, R.drawable.back)
								.get()));
		backBtn.setOnClickListener(new BackClickListener(PolicyPledgeLoansActivity.this));

		if (this.getIntent() != null)
		{
			// With a policyNo extra, the notice gets the policy number and the riskName extra,
			// which may be null. Without it, the title-only constructor is used. Every branch
			// pushes the entry under the name "PolicyPledgeLoansActivity".
			if (!(this.getIntent().getStringExtra("policyNo") == null))
			{
				String policyNo = this.getIntent().getStringExtra("policyNo");
				String riskName = this.getIntent().getStringExtra("riskName");
				fragmentManager
						.beginTransaction()
						.replace(R.id.MainFragmentLayout,
								new PolicyListNotice(policyNo, riskName, "保单贷款"))
						.addToBackStack("PolicyPledgeLoansActivity").commit();
			}
			else
			{
				fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new PolicyListNotice("保单贷款"))
				.addToBackStack("PolicyPledgeLoansActivity").commit();
			}
		}
		else
		{
			fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new PolicyListNotice("保单贷款"))
					.addToBackStack("PolicyPledgeLoansActivity").commit();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Checking for repeat count 0 makes a held key act only once.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
		{
			// With two or fewer entries there is no inner page to go back to, so the activity
			// closes.
			if (fragmentManager.getBackStackEntryCount() <= 2)
			{
				activity.finish();
			}
			else
			{
				// orderNo不为空表示订单号已生成，此时不能返回
				if (orderNo != null && !orderNo.equals(""))
				{
					Toast.makeText(activity, "您已生成订单,不能返回上一步", Toast.LENGTH_SHORT).show();
				}
				// 否则返回保单列表页面
				else
				{
					// Popping inclusively removes the PolicyListView entry and every entry above
					// it. If no fragment has that tag, the activity closes instead.
					if (fragmentManager.findFragmentByTag("PolicyListView") == null)
					{
						activity.finish();
					}
					else
					{
						fragmentManager.popBackStack(
								"PolicyListView",
								FragmentManager.POP_BACK_STACK_INCLUSIVE);
					}
				}
			}
			// Returning true consumes the back key, so the default back handling never runs.
			return true;
		}
		else
			return super.onKeyDown(keyCode, event);
	}
}
