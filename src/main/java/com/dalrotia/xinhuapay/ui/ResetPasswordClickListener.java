/*
 * Starts the SDK's password-reset flow for the order's account. It first pushes PayCheckPage onto
 * ActivityStack as the return target.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

import com.dalrotia.xinhuapay.cert.ActivityStack;
import com.dalrotia.xinhuapay.cert.PaySdk;

class ResetPasswordClickListener implements View.OnClickListener {
	final PayCheckPage page;

	ResetPasswordClickListener(PayCheckPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		ActivityStack.pushBackActivity(this.page);
		PaySdk.resetPassword(this.page, this.page.order.acctID, null);
	}
}
