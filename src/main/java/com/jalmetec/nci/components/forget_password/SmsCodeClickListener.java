/*
 * Verification-code button handler. It trims and stores the user name on select, and calls
 * select.getVerifyCode(phone) only when both inputs pass. Otherwise it shows a short toast for the
 * failed check.
 */
package com.jalmetec.nci.components.forget_password;

import android.view.View;
import android.widget.Toast;

import com.jalmetec.nci.common.image.PhoneValidator;

class SmsCodeClickListener implements View.OnClickListener {

	final ForgetPasswordWaySelect select;

	SmsCodeClickListener(final ForgetPasswordWaySelect select) {
		this.select = select;
	}

	@Override
	public void onClick(final View v) {
		select.userName = select.userNameInput.getText().toString().trim();
		final String phone = select.inputField.getText().toString().trim();
		// The name is checked first, so "abcd" (4 characters) gets the user-name toast even if the
		// phone is also invalid.
		if (!"".equals(select.userName) && select.userName.length() >= 5
				&& select.userName.length() <= 20) {
			if (!"".equals(phone) && PhoneValidator.isMobileNO(phone)) {
				select.getVerifyCode(phone);
			} else {
				Toast.makeText(select.hostActivity, "请输入正确的电话",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(select.hostActivity, "请输入正确的用户名，用户名为5到20个字符",
					Toast.LENGTH_SHORT).show();
		}

	}
}
