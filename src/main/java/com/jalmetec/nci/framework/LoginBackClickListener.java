/*
 * Back-button listener for WebView_Login. With at most one back-stack entry it finishes the host
 * activity; otherwise it pops the top entry at once.
 */
package com.jalmetec.nci.framework;

import android.view.View;

class LoginBackClickListener implements View.OnClickListener {

	final WebView_Login loginView;
	
	LoginBackClickListener(WebView_Login loginView) {
		this.loginView = loginView;
	}
	
	public void onClick(View v) {
		// With zero or one entry, popping would leave nothing on the back stack, so the activity
		// is closed instead.
		if(loginView.fragmentManager.getBackStackEntryCount()<=1 ) {
			loginView.activity.finish();
        } else {
   		 loginView.fragmentManager.popBackStackImmediate();
        }
	}
	
}
