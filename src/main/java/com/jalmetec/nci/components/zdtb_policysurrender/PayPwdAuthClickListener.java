/*
 * Answers the result dialog's prompt: it dismisses the dialog and starts the payment SDK's
 * password authentication for the customer's account, with PayPwdAuthCallback receiving the
 * outcome.
 */
package com.jalmetec.nci.components.zdtb_policysurrender;

import android.view.View;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.cert.PaySdk;

class PayPwdAuthClickListener implements View.OnClickListener {
	final SurrenderSubmitCallback submitCallback;
	
	PayPwdAuthClickListener(SurrenderSubmitCallback _submitCallback){
		submitCallback = _submitCallback;
	}

	@Override
	public void onClick(View v) {
		submitCallback.resultDialog.dismiss();
		// parseInt needs the account id to be a decimal integer string and throws
		// NumberFormatException otherwise.
		PaySdk.payPwdAuth(submitCallback.watcher.confirm.hostActivity,
				Integer.parseInt(CustomerInfo.getInstance(submitCallback.watcher.confirm.hostActivity, null)
						.getAcctID()), null, new PayPwdAuthCallback(this));
	}
	
}
