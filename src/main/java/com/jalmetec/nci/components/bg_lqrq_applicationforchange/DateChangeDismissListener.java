/*
 * Closes DateChange's query-error dialog, then pops the top back-stack entry so the user leaves
 * the failed page.
 */
package com.jalmetec.nci.components.bg_lqrq_applicationforchange;

import android.view.View;

class DateChangeDismissListener implements View.OnClickListener {
	final DateChange change;

	DateChangeDismissListener(DateChange self) {
		change = self;
	}

	@Override
	public void onClick(View v) {
		change.dialog.dismiss();
		change.fragmentManager.popBackStackImmediate();
	}
}
