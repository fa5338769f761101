/*
 * Hosts the salesman verification screen by putting a new SalesmanRegister fragment in the main
 * fragment container and adding that transaction to the back stack.
 */
package com.jalmetec.nci.components.salesman;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class SalesmanActivity extends BaseFragmentActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new SalesmanRegister()).addToBackStack("SalesmanActivity").commit();
	}
}
