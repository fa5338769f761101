/*
 * Button handler for the query-failure dialog built by MainRenewalQueryCallback: dismisses the
 * fragment's dialog, then pops the top back-stack entry immediately.
 */
package com.jalmetec.nci.components.zxxb_information;

import android.view.View;

class QueryFailureListener implements View.OnClickListener {

	final MainRenewalQueryCallback callback;

	QueryFailureListener(MainRenewalQueryCallback integerQueryCallback) {
		callback = integerQueryCallback;
	}

	@Override
	public void onClick(View v) {
		callback.fragment.dialog.dismiss();
		callback.fragment.fragmentManager.popBackStackImmediate();
	}

}
