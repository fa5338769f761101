/*
 * Opens the PolicyQueRis screen for the current policy number and the row position fixed at
 * construction, and adds it to the back stack under "PolicyInforQuery".
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import com.jalmetec.nci.R;

import android.view.View;
import android.view.View.OnClickListener;

class PolicyQueRisClickListener implements OnClickListener {

	final PolicyInforQuery query;
	private final int position;

	/**
	 * position is captured in each listener, so each row needs its own instance.
	 */
	PolicyQueRisClickListener(PolicyInforQuery query, int position) {
		this.query = query;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		query.fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout,
				new PolicyQueRis(query.policyNo,position))
				.addToBackStack("PolicyInforQuery").commit();
	}
}
