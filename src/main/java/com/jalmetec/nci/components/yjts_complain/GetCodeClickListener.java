/*
 * Checks the mobile number before asking for an SMS code. A trimmed empty number or one that fails
 * PhoneValidator only gets a toast; a valid one triggers sendSmsCode.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.view.View;
import android.widget.Toast;

import com.jalmetec.nci.common.image.PhoneValidator;

/**
 * 获取验证码--监听器
 */
class GetCodeClickListener implements View.OnClickListener {
	final Setting_Complaint owner;

	GetCodeClickListener(Setting_Complaint complaint) {
		this.owner = complaint;
	}

	@Override
	public void onClick(View v) {
		// The number is stored on the form because sendSmsCode reads mobile from there, not from
		// the input.
		owner.mobile = owner.mobileInput.getText().toString().trim();

		if (owner.mobile.isEmpty()) {
			Toast.makeText(owner.hostActivity, "请您先填写手机号码后，再进行验证码获取，谢谢！",
					Toast.LENGTH_SHORT).show();
		} else {
			if (!PhoneValidator.isMobileNO(owner.mobile)) {
				Toast.makeText(owner.hostActivity, "您输入的移动电话不正确",
						Toast.LENGTH_SHORT).show();

			} else {
				owner.sendSmsCode();
			}
		}
	}

}
