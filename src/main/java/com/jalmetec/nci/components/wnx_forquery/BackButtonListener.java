/*
 * Back-button handler that either pops the host activity's fragment back stack or closes the
 * activity.
 */
package com.jalmetec.nci.components.wnx_forquery;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
	final UniversalQueActivity activity;

	BackButtonListener(UniversalQueActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
			// The query fragment is the first back-stack entry, so one entry leaves nothing to go
			// back to.
			if(activity.fragmentManager.getBackStackEntryCount()<=1){
				activity.finish();
			}else{
				activity.fragmentManager.popBackStackImmediate();
			}
	}

}
