/*
 * Hosts the policy query screens: the left button navigates back, and the intent decides which
 * fragment fills MainFragmentLayout.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.content.Intent;
import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class PolicyInforQueryActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		findViewById(R.id.left_button).setOnClickListener(
				new NavigateBackListener(PolicyInforQueryActivity.this));

		Intent intent = getIntent();
		// With a policyNo extra it shows that policy's details, passing riskName even if absent;
		// otherwise it shows ClassifyPolicyInfoQuery. Both go on the back stack under one name.
		if (intent != null && intent.getStringExtra("policyNo") != null) {
			fragmentManager
					.beginTransaction()
					.replace(R.id.MainFragmentLayout,
							new PolicyInforQuery(
									intent.getStringExtra("policyNo"), intent
											.getStringExtra("riskName")))
					.addToBackStack("PolicyInforQueryActivity").commit();
		} else {

			fragmentManager
					.beginTransaction()
					.replace(R.id.MainFragmentLayout, new ClassifyPolicyInfoQuery())
					.addToBackStack("PolicyInforQueryActivity").commit();
		}
	}
}
