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
		// Using replace rather than add leaves exactly one list fragment in FragmentContainer.
		fragmentManager.beginTransaction()
				.replace(R.id.FragmentContainer, new CustomerActionListFragment())
				.commit();
	}

}
