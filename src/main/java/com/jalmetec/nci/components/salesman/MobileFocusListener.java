/*
 * When the mobile field loses focus, re-checks it and stores the status on the fragment: 0 when
 * empty, 1 when malformed, 2 when valid.
 */
package com.jalmetec.nci.components.salesman;

import android.view.View;
import android.view.View.OnFocusChangeListener;

class MobileFocusListener implements OnFocusChangeListener {
	final SalesmanRegister register;

	MobileFocusListener(SalesmanRegister register) {
		this.register = register;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			register.mobileStatus = register.checkMobile();
		}
	}
}
