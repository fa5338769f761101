package com.jalmetec.nci.components.listfound;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class ListFoundActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// On first creation puts ListFound into content_frame and records the transaction on the
		// back stack as "ListFound"; a re-created activity keeps the restored one.
		if (savedInstanceState == null) {
			fragmentManager
					.beginTransaction()
			          .replace(R.id.content_frame, new ListFound())
					.addToBackStack("ListFound").commit();
		}


	}



}
