/*
 * Screen that shows LoginActivityFragment, built from this screen's module row and the intent
 * extras, as its first back-stack entry; exitLogin closes the screen.
 */
package com.jalmetec.nci.framework;

import android.content.Intent;
import android.os.Bundle;

import com.jalmetec.nci.R;

public class LoginActicity extends BaseFragmentActivity implements ExitLoginCallback {

	private final String onFlag = "1";
	private final String offFlag = "0";
	private String currentFlag = offFlag;
	  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// As the only back-stack entry, back from it closes the screen.
		fragmentManager.beginTransaction()
				.replace(R.id.host_fragment_content, new LoginActivityFragment(this.framework, bundle))
				.addToBackStack("LoginActicity").commit();
	}

    @Override
	public void exitLogin() {
		activity.finish();
	}
}
