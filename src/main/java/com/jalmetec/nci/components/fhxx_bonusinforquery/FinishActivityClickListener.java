/*
 * Handles ShaQueActivity's top back button: with one back-stack entry (the query form) or fewer it
 * finishes the activity, otherwise it pops the top fragment at once.
 */
package com.jalmetec.nci.components.fhxx_bonusinforquery;

import android.view.View;

/**
 * 界面按钮事件
 */
class FinishActivityClickListener implements View.OnClickListener {
	final ShaQueActivity shaQueActivity;

	FinishActivityClickListener(ShaQueActivity shaQueActivity) {
		this.shaQueActivity = shaQueActivity;
	}

	@Override
	public void onClick(View view) {
		if(shaQueActivity.fragmentManager.getBackStackEntryCount() <= 1){
			shaQueActivity.finish();
		}else{
			shaQueActivity.fragmentManager.popBackStackImmediate();
		}
	}
}
