/*
 * Activity that, on creation, places a SecurityInfo fragment in its main fragment layout and adds
 * the transaction to the back stack under its own name.
 */
package com.jalmetec.nci.components.bdbg_information;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class SecturityActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fragmentManager.beginTransaction()
				.replace(R.id.MainFragmentLayout, new SecurityInfo()).addToBackStack("SecturityActivity").commit();

	}
}
