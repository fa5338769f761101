/*
 * Next-button handler for PolicySurrender. It replaces the main area with PolicySurrenderConfirm
 * and records the change under the back-stack name PolicySurrenderConfirm, passing along the
 * basic-info map, the policy number and the risk name.
 */
package com.jalmetec.nci.components.zdtb_policysurrender;

import android.view.View;

import com.jalmetec.nci.R;


class SurrenderNextListener implements View.OnClickListener {
	final PolicySurrender surrender;

	SurrenderNextListener(PolicySurrender surrender) {
		this.surrender = surrender;
	}

	@Override
	public void onClick(View v) {
		// Only data[0], the basic-info map, goes to the confirm page.
		surrender.fragmentManager
				.beginTransaction()
				.replace(
						R.id.MainFragmentLayout,
						new PolicySurrenderConfirm(surrender.data
								.get(0), surrender.policyNo,
								surrender.riskName))
				.addToBackStack("PolicySurrenderConfirm")
				.commit();
	}
}
