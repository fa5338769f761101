package com.jalmetec.nci.components.location;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class LocationActivity extends BaseFragmentActivity {
	public static String TITLE = "Location";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Puts a new LocationFragment into R.id.content_frame every time onCreate runs.
		fragmentManager.beginTransaction()
				.replace(R.id.content_frame, new LocationFragment()).commit();
	}

}
