/*
 * On any focus change, gained or lost, re-reads every input and re-runs the salesman number, user
 * name and mobile checks, each of which toasts when it fails; the returned statuses are ignored.
 */
package com.jalmetec.nci.components.salesman;

import android.view.View;
import android.view.View.OnFocusChangeListener;

class AllFieldsFocusListener implements OnFocusChangeListener {
	final SalesmanRegister register;

	AllFieldsFocusListener(SalesmanRegister register) {
		this.register = register;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		register.checkSalesmanNo();
		register.checkUserName();
		register.checkMobile();
	}
}
