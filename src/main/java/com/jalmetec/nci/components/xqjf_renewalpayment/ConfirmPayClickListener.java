/*
 * Continue handler for the pending-debit warning: dismisses the dialog and swaps in a RenePay for
 * the same policy, risk name and pay amount, kept on the back stack under ReneInfor.TAG.
 */
package com.jalmetec.nci.components.xqjf_renewalpayment;

import android.view.View;

import com.jalmetec.nci.R;

class ConfirmPayClickListener implements View.OnClickListener {

	final PayButtonClickListener host;

	ConfirmPayClickListener(PayButtonClickListener host) {
		this.host = host;
	}

	@Override
	public void onClick(View v) {
		host.reneInfor.dialog.dismiss();
		host.reneInfor.fragmentManager
				.beginTransaction()
				.replace(
						R.id.MainFragmentLayout,
						new RenePay(host.reneInfor.policyNo, host.reneInfor.riskName, host.reneInfor.paymentInfo
								.getPayAmount())).addToBackStack(ReneInfor.TAG)
				.commit();
	}

}
