/*
 * Long-click listener that consumes every long press and does nothing, so the view handles no long
 * press further.
 */
package com.jalmetec.nci.framework;

import android.view.View;

class LoginLongClickListener implements View.OnLongClickListener {

	final WebView_Login loginView;
	
	LoginLongClickListener(WebView_Login loginView) {
		this.loginView = loginView;
	}
	
	@Override
	public boolean onLongClick(View v) {
		return true;
	}

}
