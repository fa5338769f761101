/*
 * On click, replaces the main fragment area with a PolicyQuePh built for the query's policyNo. The
 * transaction is pushed onto the back stack as "PolicyInforQuery", so Back returns to the query
 * screen.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.view.View;

import com.jalmetec.nci.R;

class OpenPolicyPhListener implements View.OnClickListener {

	final PolicyInforQuery query;

	OpenPolicyPhListener(PolicyInforQuery query) {
		super();
		this.query = query;
	}

	@Override
	public void onClick(View v) {
		query.fragmentManager
		.beginTransaction()
		.replace(R.id.MainFragmentLayout,
				new PolicyQuePh(query.policyNo))
				.addToBackStack("PolicyInforQuery")
				.commit();
	}

}
