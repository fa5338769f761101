/*
 * Sends the loan trial request when the trial button is tapped and the entered capital passes the
 * page's validateLoanCapital check. The request carries the session identity, contract number and
 * typed amount as a JSON string, and CalculationTrialCallback handles the reply.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;

import java.util.HashMap;

class CalculationTrialClickListener implements View.OnClickListener {
	final PolicyLoanCreditCalculation calculation;

	CalculationTrialClickListener(PolicyLoanCreditCalculation calculation) {
		this.calculation = calculation;
	}

	// 调用贷款试算
	private void requestTrial() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("cid", UserSession.getInstance().getCid());
		params.put("loginId", UserSession.getInstance().getUserName());
		params.put("sessionId", UserSession.getInstance().getSessionId());
		params.put("contNo", calculation.contNo);
		// inputMoney is the raw field text, so validateLoanCapital is the only check it passes
		// before sending.
		params.put("inputMoney", calculation.loanCapitalInput.getText().toString());

		String data = JSON.toJSONString(params);

		ServiceEngine.Request(calculation.activity,
				"02_00_03_07_02_I01", "renewloanTrial", data,
				new CalculationTrialCallback(this, calculation.activity));
	}

	@Override
	public void onClick(View v) {
		// When validation fails nothing is sent.
		if (calculation.validateLoanCapital()) {
			requestTrial();
		}
	}
}
