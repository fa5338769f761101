/*
 * Closes the query's dialog and exits the screen, finishing the activity if at most one back-stack
 * entry remains, otherwise popping the top fragment.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.view.View;

class QueryExitClickListener implements View.OnClickListener {
	
	final ClassifyPolicyInfoQuery query;

	QueryExitClickListener(ClassifyPolicyInfoQuery query) {
		this.query = query;
	}

	@Override
	public void onClick(View v) {
		// Expects query.dialog to be set before this click arrives.
		query. dialog.dismiss();
		if (query. hostActivity.getSupportFragmentManager().getBackStackEntryCount() <= 1) {
			query. hostActivity.finish();
		} else {
			query. hostActivity.getSupportFragmentManager().popBackStackImmediate();
		}
	}

}
