/*
 * Back-button handler that pops the topline fragment's back stack at once.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.view.View;

class WebToplineBackListener implements View.OnClickListener {
	
	final WebTopline topline;
	
	WebToplineBackListener(WebTopline topline) {
		this.topline = topline;
	}
	
	@Override
	public void onClick(View v) {
		topline.fragmentManager.popBackStackImmediate();
	}
	
}
