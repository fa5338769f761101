/*
 * Confirm button of the unbound-bank-card dialog shown after a failed trial: it sets popOnResume
 * on the calculation page, starts the payment SDK's account-information flow for the customer's
 * account and dismisses the dialog.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.view.View;

import com.jalmetec.nci.common.session.CustomerInfo;

class TrialBankCardBindClickListener implements View.OnClickListener {
	final CalculationTrialCallback trialCallback;

	TrialBankCardBindClickListener(CalculationTrialCallback calculationTrialCallback) {
		this.trialCallback = calculationTrialCallback;
	}

	@Override
	public void onClick(View v) {
		trialCallback.trialClick.calculation.popOnResume = true;
		// 账户信息查询
		com.dalrotia.xinhuapay.cert.PaySdk.accountInfo(
				trialCallback.trialClick.calculation.activity,
				Integer.parseInt(CustomerInfo.getInstance(
						trialCallback.trialClick.calculation.activity, null)
						.getAcctID()), 
						new PayCallbackListener(this));
		// Dismiss comes last, so a failed parse of the account ID leaves the dialog open.
		trialCallback.trialClick.calculation.dialog.dismiss();

	}
}
