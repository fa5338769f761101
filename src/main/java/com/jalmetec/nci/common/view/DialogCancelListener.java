/*
 * Click handler that only dismisses whichever dialog PolicyListView.dialog holds at click time,
 * leaving the screen open.
 */
package com.jalmetec.nci.common.view;

import android.view.View;
import android.view.View.OnClickListener;

class DialogCancelListener implements OnClickListener {

	final PolicyListView listView;

	DialogCancelListener(PolicyListView listView) {
		this.listView = listView;

	}

	@Override
	public void onClick(View v) {
		listView.dialog.dismiss();
	}

}
