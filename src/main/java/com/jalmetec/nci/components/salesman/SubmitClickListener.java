package com.jalmetec.nci.components.salesman;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

/**
 * Runs the field checks in order and submits only when all of them pass and the code is exactly
 * four characters long.
 */
class SubmitClickListener implements OnClickListener {
	final SalesmanRegister register;

	SubmitClickListener(SalesmanRegister register) {
		this.register = register;
	}

	@Override
	public void onClick(View v) {
		register.readInputs();
		// The && chain stops at the first failing check, so each tap shows at most one field
		// toast.
		if (register.checkSalesmanNo() == 2&& register.checkUserName() == 2&& register.checkMobile() == 2) {
			if (register.verifyCode.length() != 4) {
				Toast.makeText(register.hostActivity, "请输入正确验证码", Toast.LENGTH_SHORT).show();
			}else { // 业务员专属服务认证接口
				register.submitAuth();
			}
		}
	}
}
