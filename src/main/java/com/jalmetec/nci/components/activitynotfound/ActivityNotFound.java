/*
 * Error screen activity: after the base setup it fills its container with the not-found layout
 * under a fixed title.
 */
package com.jalmetec.nci.components.activitynotfound;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class ActivityNotFound  extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContainerView("页面未找到", R.layout.error_activity_not_found);
	}
	
}
