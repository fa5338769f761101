/*
 * Click handler that dismisses renewal.dialog and then synchronously pops the top entry of
 * renewal's fragment back stack.
 */
package com.jalmetec.nci.components.fjxmq_low_information;

import android.view.View;

class RenewalBackListener implements View.OnClickListener {

	final AccessoryRiskLowCoverageRenewal renewal;

	RenewalBackListener(final AccessoryRiskLowCoverageRenewal renewal) {
		this.renewal = renewal;
	}

	@Override
	public void onClick(final View v) {
		renewal.dialog.dismiss();
		renewal.fragmentManager.popBackStackImmediate();
	}
}
