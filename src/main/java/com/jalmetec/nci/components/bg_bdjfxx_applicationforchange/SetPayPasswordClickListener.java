/*
 * Answers "yes" to the offer to set a trade password. It dismisses that dialog and starts the pay
 * SDK's password authentication for the current customer's account. Integer.parseInt throws if the
 * account ID is not numeric.
 */
package com.jalmetec.nci.components.bg_bdjfxx_applicationforchange;

import android.view.View;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.cert.PaySdk;

class SetPayPasswordClickListener implements View.OnClickListener {
	final ResultCallback parent;
	SetPayPasswordClickListener(
			ResultCallback parent) {
		this.parent = parent;
	}
	@Override
	public void onClick(View v) {
		parent.submit.dialog.dismiss();

		PaySdk.payPwdAuth(parent.submit.hostActivity, Integer.parseInt(CustomerInfo.getInstance(parent.submit.hostActivity,
				null).getAcctID()), null, new PayPasswordAuthCallback(
				this));

	}
}
