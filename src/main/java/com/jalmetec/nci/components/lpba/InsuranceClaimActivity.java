/*
 * Hosts the claim-report screen by placing an InsuranceClaim fragment in content_frame when the
 * activity is created.
 */
package com.jalmetec.nci.components.lpba;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class InsuranceClaimActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate so the base class setup is done before the transaction.
		fragmentManager.beginTransaction()
				.replace(R.id.content_frame, new InsuranceClaim()).addToBackStack("InsuranceClaim").commit();
	}

}
