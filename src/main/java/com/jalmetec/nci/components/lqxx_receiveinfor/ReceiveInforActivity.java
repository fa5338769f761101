/*
 * Hosts the collection-info screen by putting a new ReceiveInforFragment into the main fragment
 * container each time the activity is created.
 */
package com.jalmetec.nci.components.lqxx_receiveinfor;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class ReceiveInforActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fragmentManager.beginTransaction(). replace(R.id.MainFragmentLayout,
				new ReceiveInforFragment()).commit();
	}

}
