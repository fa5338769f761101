/*
 * Button handler for the failure dialog built by ComplainListCallback. It reaches the fragment
 * through the callback, dismisses that dialog and pops the top back-stack entry synchronously.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.view.View;

class ComplainListRetryListener implements View.OnClickListener{
	final ComplainListCallback callback;

	ComplainListRetryListener(ComplainListCallback callback){
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		this.callback.fragment.dialog.dismiss();
		this.callback.fragment.hostActivity.getSupportFragmentManager().popBackStackImmediate();
	}
}
