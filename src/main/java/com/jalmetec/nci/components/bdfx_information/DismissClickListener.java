/*
 * 取消 button of the unbound-bank-card dialog: closes the dialog only, and the back stack is left as
 * it is.
 */
package com.jalmetec.nci.components.bdfx_information;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final PolicyReinstatement fragment;

	DismissClickListener(PolicyReinstatement fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.bankCardDialog.dismiss();
	}
}
