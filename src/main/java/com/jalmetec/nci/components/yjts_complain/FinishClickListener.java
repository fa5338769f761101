/*
 * Button handler for the failure dialog of ComplainQueryCallback that finishes the owning
 * ComplainActivity.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.view.View;

class FinishClickListener implements View.OnClickListener{
	final ComplainQueryCallback callback;

	FinishClickListener(ComplainQueryCallback callback){
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		this.callback.complainActivity.finish(); 
	}
}
