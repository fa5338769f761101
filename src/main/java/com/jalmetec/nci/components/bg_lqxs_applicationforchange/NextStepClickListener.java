/*
 * Moves from the detail page to the submit page. Nothing happens unless validateInput passes; then
 * prepareNewInfo fills the shared new record before the submit fragment, which reads that record,
 * replaces the main container.
 */
package com.jalmetec.nci.components.bg_lqxs_applicationforchange;

import com.jalmetec.nci.R;
import android.view.View;

class NextStepClickListener implements View.OnClickListener {
	final InsuredGetStyleChangeDetail detail;

	NextStepClickListener(InsuredGetStyleChangeDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onClick(View view) {
		if (detail.validateInput()) {
			detail.prepareNewInfo();
			detail.fragmentManager.beginTransaction()
					.replace(R.id.MainFragmentLayout, new InsuredGetStyleChangeSubmit(detail.policyNo))
					.addToBackStack("InsuredGetStyleChangeSubmit").commit();
		}
	}

}
