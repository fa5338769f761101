package com.jalmetec.nci.components.customer_action_list;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

/**
 * 
 * Customer Action List界面Activity
 * 
 * 
 */
public class CustomerActionListActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Using replace rather than add leaves exactly one list fragment in MainFragmentLayout.
		fragmentManager.beginTransaction()
				.replace(R.id.MainFragmentLayout, new CustomerActionListFragment())
				.commit();
	}

}
