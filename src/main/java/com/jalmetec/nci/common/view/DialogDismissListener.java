/*
 * Click handler that dismisses the dialog PolicyListView.dialog points to when clicked, not the
 * one present at construction.
 */
package com.jalmetec.nci.common.view;

import android.view.View;
import android.view.View.OnClickListener;

class DialogDismissListener implements OnClickListener {

	final PolicyListView listView;

	DialogDismissListener(PolicyListView listView) {
		this.listView = listView;
	}

	@Override
	public void onClick(View v) {
		listView.dialog.dismiss();
	}
}
