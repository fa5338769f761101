/*
 * Submit handler that routes on select.selectType. Any value other than "0" or "1", including
 * null, does nothing.
 */
package com.jalmetec.nci.components.forget_password;

import android.view.View;

class ResetSubmitClickListener implements View.OnClickListener {

	final ForgetPasswordWaySelect select;

	ResetSubmitClickListener(final ForgetPasswordWaySelect select) {
		this.select = select;
	}

	@Override
	public void onClick(final View v) {
		// "0" 为手机方式，"1" 为邮箱方式
		if ("0".equals(select.selectType)) {
			select.submitByPhone();
		} else if ("1".equals(select.selectType)) {
			select.submitByEmail();
		}
	}
}
