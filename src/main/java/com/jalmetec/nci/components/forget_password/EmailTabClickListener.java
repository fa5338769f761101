/*
 * Switches the password-recovery form to email mode. It highlights the email tab, hides the phone
 * layout and its extra view, and relabels the shared input field for an email address. It also
 * sets selectType to "1", which ResetSubmitClickListener reads to call submitByEmail.
 */
package com.jalmetec.nci.components.forget_password;

import android.graphics.Color;
import android.view.View;

class EmailTabClickListener implements View.OnClickListener {

	final ForgetPasswordWaySelect select;

	EmailTabClickListener(final ForgetPasswordWaySelect select) {
		this.select = select;
	}

	@Override
	public void onClick(final View v) {
		select.phoneTab.setTextColor(Color.parseColor("#4D4D4D"));
		select.emailTab.setTextColor(Color.parseColor("#3fafee"));
		select.phoneLayout.setVisibility(View.INVISIBLE);
		select.emailLayout.setVisibility(View.VISIBLE);
		select.phoneExtra.setVisibility(View.INVISIBLE);
		select.inputField.setHint("注册时的邮箱");
		select.hintLabel.setText("注册邮箱");
		select.selectType = "1";

	}
}
