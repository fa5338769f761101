/*
 * Hosts one Webviewfragment, placing it in the main fragment container when the activity is
 * created.
 */
package com.jalmetec.nci.components.webview;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class WebviewActivity extends BaseFragmentActivity {

	private String backStackTag = "WebviewActivity";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Webviewfragment webviewfragment = new Webviewfragment();
		// The replace is recorded on the back stack under backStackTag, so the fragment becomes an
		// entry that popping the back stack can remove.
		fragmentManager.beginTransaction()
				.replace(R.id.MainFragmentLayout, webviewfragment)
				.addToBackStack(backStackTag) 
				.commit();
	}
	
	
}
