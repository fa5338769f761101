/*
 * Validates the mobile field before asking for a code. It stores the trimmed number on the
 * fragment, so sendSmsCode sends exactly what was checked. Otherwise it shows a toast and sends no
 * request.
 */
package com.jalmetec.nci.components.salesman;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.jalmetec.nci.common.image.PhoneValidator;

class SendCodeClickListener implements OnClickListener {
	final SalesmanRegister register;

	SendCodeClickListener(SalesmanRegister register) {
		this.register = register;
	}

	@Override
	public void onClick(View v) {
		register.mobile = register.mobileInput.getText().toString().trim();
		boolean mobileValids = PhoneValidator.isMobileNO(register.mobile);
		if (mobileValids) {
			register.sendSmsCode();
		} else {
			Toast.makeText(register.hostActivity, "您输入的移动电话不正确", Toast.LENGTH_SHORT).show();
		}

	}
}
