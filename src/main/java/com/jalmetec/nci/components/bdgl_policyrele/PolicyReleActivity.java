/*
 * Host activity for policy association. On creation it places a PolicyReleInfor fragment in the
 * main layout and records that transaction on the back stack under a fixed name.
 */
package com.jalmetec.nci.components.bdgl_policyrele;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class PolicyReleActivity extends BaseFragmentActivity {
	private static String backStackName = "PolicyReleActivity";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fragmentManager
				.beginTransaction()
				.replace(R.id.MainFragmentLayout, new PolicyReleInfor())
				.addToBackStack(backStackName).commit();
	}
}
