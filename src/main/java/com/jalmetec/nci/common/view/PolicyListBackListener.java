/*
 * Dismisses the list's dialog, then pops the top fragment back stack entry at once with
 * popBackStackImmediate, returning to the previous fragment.
 */
package com.jalmetec.nci.common.view;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 返回
 */
class PolicyListBackListener implements OnClickListener{

	final PolicyListView listView;

	PolicyListBackListener(PolicyListView listView) {
		this.listView = listView;
	}

	@Override
	public void onClick(View v) {
		listView.dialog.dismiss();
		listView.fragmentManager.popBackStackImmediate();
	}
}
