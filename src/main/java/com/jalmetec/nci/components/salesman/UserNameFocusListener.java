/*
 * When the user name field loses focus, re-checks it and stores the status on the register
 * fragment: 0 when blank, 2 otherwise.
 */
package com.jalmetec.nci.components.salesman;

import android.view.View;
import android.view.View.OnFocusChangeListener;

class UserNameFocusListener implements OnFocusChangeListener {
	final SalesmanRegister register;

	UserNameFocusListener(SalesmanRegister register) {
		this.register = register;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			register.userNameStatus = register.checkUserName();
		}
	}
}
