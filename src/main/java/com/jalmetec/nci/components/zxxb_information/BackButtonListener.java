/*
 * Handles the title bar's left button: with at most one back-stack entry it finishes the host
 * activity, otherwise it pops back through an entry named PolicyListView.
 */
package com.jalmetec.nci.components.zxxb_information;

import android.support.v4.app.FragmentManager;
import android.view.View;

class BackButtonListener implements View.OnClickListener {

	final MainRisksRenewalActivity activity;

	BackButtonListener(MainRisksRenewalActivity risksRenewalActivity) {
		activity = risksRenewalActivity;

	}

	@Override
	public void onClick(View v) {
		if (activity.fragmentManager.getBackStackEntryCount() <= 1) {
			activity.activity.finish();
		} else {
			activity.fragmentManager.popBackStack("PolicyListView", FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
	}

}
