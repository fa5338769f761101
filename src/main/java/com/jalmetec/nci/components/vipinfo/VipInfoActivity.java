/*
 * Hosts the VIP card screen: on creation it places a new VipInfo fragment in MainFragmentLayout
 * and records the transaction on the back stack.
 */
package com.jalmetec.nci.components.vipinfo;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class VipInfoActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fragmentManager
				.beginTransaction()
				.replace(R.id.MainFragmentLayout, new VipInfo())
				.addToBackStack("VipInfoActivity")
				.commit();
	}
}
