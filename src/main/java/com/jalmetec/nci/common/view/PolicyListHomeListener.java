/*
 * Home action from the list dialog. It dismisses the dialog, launches the activity registered
 * under ID "28" through ModuleLauncher, then finishes the current host activity.
 */
package com.jalmetec.nci.common.view;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.framework.ModuleLauncher;

class PolicyListHomeListener implements OnClickListener {

	final PolicyListView listView;

	PolicyListHomeListener(PolicyListView listView) {
		this.listView = listView;
	}

	@Override
	public void onClick(View v) {
		listView.dialog.dismiss();
		ModuleLauncher.launchActivity(listView.hostActivity, "28");
		listView.hostActivity.finish();
	}
}
