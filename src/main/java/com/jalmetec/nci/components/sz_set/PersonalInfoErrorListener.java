/*
 * Button handler for the personal-info failure dialog: it dismisses the callback's stored
 * errorDialog and then finishes the host activity.
 */
package com.jalmetec.nci.components.sz_set;

import android.view.View;

class PersonalInfoErrorListener implements View.OnClickListener {
	final PersonalInfoCallback callback;

	PersonalInfoErrorListener(PersonalInfoCallback parent) {
		this.callback = parent;
	}

	@Override
	public void onClick(View v) {
		callback.errorDialog.dismiss();
		callback.infoFragment.hostActivity.finish();
	}
}
