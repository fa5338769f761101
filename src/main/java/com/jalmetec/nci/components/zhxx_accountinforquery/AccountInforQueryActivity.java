/*
 * Starts account queries. It sets the back button image from BitmapCache and wires the button to
 * AccountInforQueryBackListener. It then fills MainFragmentLayout: with AccQueFragment when the
 * intent carries a policyNo, otherwise with a policy list titled 账户信息查询.
 */
package com.jalmetec.nci.components.zhxx_accountinforquery;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.view.PolicyListView;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class AccountInforQueryActivity extends BaseFragmentActivity{

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		findViewById(R.id.left_button).setBackgroundDrawable(
				new BitmapDrawable(activity.getResources(),
						(Bitmap) BitmapCache
								.getSoftBitmap(activity, R.drawable.backbutton)
								.get()));
		findViewById(R.id.left_button).setOnClickListener(
				new AccountInforQueryBackListener(this));
	
		// An intent without the extra, or with a null value for it, gets the policy list. Either
		// first fragment is put on the back stack, so the back listener starts from a count of
		// one.
		if (getIntent() != null && getIntent().getStringExtra("policyNo") != null) {
			String policyNo = getIntent().getStringExtra("policyNo");
			fragmentManager
					.beginTransaction()
					.replace(R.id.MainFragmentLayout,
							new AccQueFragment(policyNo))
					.addToBackStack("AccountInforQueryActivity").commit();
		}
		else
		{
			fragmentManager
			.beginTransaction()
			.replace(R.id.MainFragmentLayout,
					new PolicyListView("账户信息查询"))
			.addToBackStack("AccountInforQueryActivity").commit();
		}


	}

}
