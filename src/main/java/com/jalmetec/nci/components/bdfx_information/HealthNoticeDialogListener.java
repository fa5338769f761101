/*
 * Positive-button handler for the counter notice alert. Pressing it finishes the health notice's
 * host activity, which it reaches through the parent click listener.
 */
package com.jalmetec.nci.components.bdfx_information;

import android.content.DialogInterface;

class HealthNoticeDialogListener implements DialogInterface.OnClickListener {

	final CounterNoticeClickListener parent;

	HealthNoticeDialogListener(CounterNoticeClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.parent.healthNotice.hostActivity.finish();
	}
}
