/*
 * Pops the edit fragment's back stack, so what was typed is dropped and no request is made.
 */
package com.jalmetec.nci.components.resident_information_gather;

import android.view.View;

/**
 * 取消: leaves the edit page without saving.
 */
class CancelClickListener implements View.OnClickListener {

	final ResidentInformationEditFragment fragment;

	CancelClickListener(ResidentInformationEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.fragmentManager.popBackStack();
	}
}
