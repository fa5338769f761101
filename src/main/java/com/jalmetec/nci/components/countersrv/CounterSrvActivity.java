/*
 * Host activity for the counter service: on create it places a CounterSrv fragment in the main
 * fragment layout and adds that step to the back stack under its class name.
 */
package com.jalmetec.nci.components.countersrv;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class CounterSrvActivity extends BaseFragmentActivity {

	/**
	 * CounterSrv.backStackTag holds this same value, so both back stack entries share one tag.
	 */
	public static String backStackTag = CounterSrvActivity.class.getSimpleName();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.fragmentManager.beginTransaction()
				.replace(R.id.MainFragmentLayout, new CounterSrv())
				.addToBackStack(backStackTag).commit();
	}
	
}
