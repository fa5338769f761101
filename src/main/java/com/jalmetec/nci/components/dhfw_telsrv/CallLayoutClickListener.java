/*
 * Forwards a click on the call row layout to TelsrvFragment.call, the same action as the call
 * button.
 */
package com.jalmetec.nci.components.dhfw_telsrv;

import android.view.View;

class CallLayoutClickListener implements View.OnClickListener {
	final TelsrvFragment fragment;

	CallLayoutClickListener(TelsrvFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.call();
	}
}
