/*
 * Switches the password-recovery form to phone mode. It highlights the phone tab, shows the phone
 * layout and its extra view, and relabels the shared input field for a phone number. It also sets
 * selectType to "0", which ResetSubmitClickListener reads to call submitByPhone.
 */
package com.jalmetec.nci.components.forget_password;

import android.graphics.Color;
import android.view.View;

class PhoneTabClickListener implements View.OnClickListener {

	final ForgetPasswordWaySelect select;

	PhoneTabClickListener(final ForgetPasswordWaySelect select) {
		this.select = select;
	}

	@Override
	public void onClick(final View v) {
		select.phoneTab.setTextColor(Color.parseColor("#3fafee"));
		select.emailTab.setTextColor(Color.parseColor("#4D4D4D"));
		select.phoneLayout.setVisibility(View.VISIBLE);
		select.emailLayout.setVisibility(View.INVISIBLE);
		select.phoneExtra.setVisibility(View.VISIBLE);
		select.hintLabel.setText("手机号码");
		select.inputField.setHint("注册时的手机号码");
		select.selectType = "0";

	}
}
