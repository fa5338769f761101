package com.jalmetec.nci.components.baidupushmessagecenter;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class BaidupushMessageCenterActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Hosts the message center fragment, added to the back stack under this activity's simple
		// class name on first creation; a re-created activity keeps the restored one.
		if (savedInstanceState == null) {
			fragmentManager.beginTransaction()
					.replace(R.id.MainFragmentLayout, new BaidupushMessageCenter())
					.addToBackStack(BaidupushMessageCenterActivity.class.getSimpleName())
					.commit();
		}
	}
	
}
