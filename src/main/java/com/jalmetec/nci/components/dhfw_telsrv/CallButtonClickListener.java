/*
 * Forwards a click on the call button to TelsrvFragment.call, which opens the call confirmation
 * dialog.
 */
package com.jalmetec.nci.components.dhfw_telsrv;

import android.view.View;

class CallButtonClickListener implements View.OnClickListener {
	final TelsrvFragment fragment;

	CallButtonClickListener(TelsrvFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.call();
	}
}
