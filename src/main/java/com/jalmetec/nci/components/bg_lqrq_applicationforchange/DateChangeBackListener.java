/*
 * Previous-step button on DateChange: pops the top back-stack entry at once, returning to the
 * screen before it.
 */
package com.jalmetec.nci.components.bg_lqrq_applicationforchange;

import android.view.View;

class DateChangeBackListener implements View.OnClickListener {
	final DateChange change;

	DateChangeBackListener(DateChange self){
		change = self;
	}
	@Override
	public void onClick(View v) {
		change.fragmentManager.popBackStackImmediate();
	}
}
