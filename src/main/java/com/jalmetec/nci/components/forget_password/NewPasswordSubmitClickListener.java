package com.jalmetec.nci.components.forget_password;

import android.view.View;

import com.jalmetec.nci.common.image.PhoneValidator;
import com.jalmetec.nci.common.view.MessageDialog;

/**
 * Submit of the new password: it must pass the login's password rule and be typed twice alike;
 * otherwise a dialog says why.
 */
class NewPasswordSubmitClickListener implements View.OnClickListener {

	final NewPasswordSubmit owner;

	NewPasswordSubmitClickListener(NewPasswordSubmit owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		String password = owner.passwordEdit.getText().toString().trim();
		String message = null;
		if (!PhoneValidator.checkPassword(password)) {
			message = "密码输入不符合要求";
		} else if (!password.equals(owner.confirmEdit.getText().toString().trim())) {
			message = "两次输入的密码不一致";
		}
		if (message == null) {
			owner.submit(password);
		} else {
			owner.dialog = new MessageDialog(owner.activity, 1, "确定", null,
					new SubmitDialogDismissListener(this), null, "提示", message);
			owner.dialog.show();
		}
	}
}
