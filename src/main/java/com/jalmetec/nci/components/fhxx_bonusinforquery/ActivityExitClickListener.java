/*
 * Finishes the fragment's host activity on click; ShaQueFragment sets it as the button of the
 * error dialog shown for a rejected bonus-record query.
 */
package com.jalmetec.nci.components.fhxx_bonusinforquery;

import android.view.View;

class ActivityExitClickListener implements View.OnClickListener {
	final ShaQueFragment shaQueFragment;

	ActivityExitClickListener(ShaQueFragment shaQueFragment) {
		this.shaQueFragment = shaQueFragment;
	}

	@Override
	public void onClick(View view) {
		shaQueFragment.hostActivity.finish();
	}
}
