package com.jalmetec.nci.components.dhfw_telsrv;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class TelsrvActivity extends BaseFragmentActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Shows the channel list in R.id.MainFragmentLayout on first creation; a re-created activity
		// keeps the restored one. With this single back-stack entry, Back closes the activity.
		if (savedInstanceState == null) {
			fragmentManager
	                .beginTransaction()
	                .replace(R.id.MainFragmentLayout, new TelsrvFragment())
	                .addToBackStack("TelsrvFragment")
					.commit();
		}
	}

}
