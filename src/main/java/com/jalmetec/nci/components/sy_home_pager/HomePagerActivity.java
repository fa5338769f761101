/*
 * Starts the home screen by placing a new HomeFragment in the main container and adding that
 * transaction to the back stack under a fixed name.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class HomePagerActivity extends BaseFragmentActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new HomeFragment()).addToBackStack("HomePagerActivity").commit();
	}
}
