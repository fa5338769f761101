/*
 * Confirm handler of the policy-relation prompt. It launches the module with id "15" from the
 * complaint activity, then dismisses the prompt kept in relationDialog.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.view.View;

import com.jalmetec.nci.framework.ModuleLauncher;

class LaunchActivityClickListener implements View.OnClickListener{
	final ComplainQueryCallback callback;

	LaunchActivityClickListener(ComplainQueryCallback callback){
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		ModuleLauncher.launchActivity(this.callback.complainActivity.activity, "15"); 
		this.callback.complainActivity.relationDialog.dismiss();
	}
}
