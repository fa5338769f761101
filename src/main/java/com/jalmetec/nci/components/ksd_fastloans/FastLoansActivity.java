/*
 * Activity that shows FastLoans in the main fragment container and adds that transaction to the
 * back stack on every onCreate.
 */
package com.jalmetec.nci.components.ksd_fastloans;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class FastLoansActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		fragmentManager.beginTransaction()
                .replace(R.id.MainFragmentLayout, new FastLoans())
                .addToBackStack("FastLoans")
                .commit();
	}
}
