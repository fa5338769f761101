package com.jalmetec.nci.components.listmyinsurance;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class ListMyInsuranceActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On first creation puts a new fragment into the container and records it on the back stack
		// as "ListMyInsurance"; a re-created activity keeps the restored one.
		if (savedInstanceState == null) {
			fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new ListMyInsurance()).addToBackStack("ListMyInsurance").commit();
		}
	}
}
