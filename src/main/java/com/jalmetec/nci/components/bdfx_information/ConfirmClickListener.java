/*
 * Single 确定 button of PolicyReinstatement's error dialog: closes the dialog, then immediately pops
 * the top back-stack entry.
 */
package com.jalmetec.nci.components.bdfx_information;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
	final PolicyReinstatement fragment;

	ConfirmClickListener(PolicyReinstatement fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.confirmDialog.dismiss();
		fragment.fragmentManager.popBackStackImmediate();
	}
}
