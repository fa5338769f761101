/*
 * Click handler for the button of the network-error dialog: it closes that dialog and then leaves
 * the policy screen.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.view.View;

class DialogCloseListener implements View.OnClickListener {
	
	final PolicyQueryCallback callback;

	DialogCloseListener(PolicyQueryCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		callback.query. dialog.dismiss();
		// With one or no back-stack entries the whole activity is finished; otherwise only the top
		// fragment is popped at once.
		if ( callback.query. hostActivity.getSupportFragmentManager().getBackStackEntryCount() <= 1) {
			callback.query. hostActivity.finish();
		} else {
			callback.query. hostActivity.getSupportFragmentManager().popBackStackImmediate();
		}
	}
	
}
