package com.jalmetec.nci.components.netsearch;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

/**
 * 网点查询: hosts NetSearch as the first entry of the back stack, where its maps are put on top of
 * it.
 */
public class NetSearchActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new NetSearch())
					.addToBackStack(NetSearch.TAG).commit();
		}
	}
}
