/*
 * When the salesman number field loses focus, re-checks it and stores the status on the register
 * fragment: 0 when blank, 2 otherwise.
 */
package com.jalmetec.nci.components.salesman;

import android.view.View;
import android.view.View.OnFocusChangeListener;

class SalesmanNoFocusListener implements OnFocusChangeListener {
	final SalesmanRegister register;

	SalesmanNoFocusListener(SalesmanRegister register) {
		this.register = register;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			register.salesmanNoStatus = register.checkSalesmanNo();
		}
	}
}
