/*
 * On click, finishes the activity that hosts the given PolicyInforQuery fragment.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final PolicyInforQuery query;

	BackClickListener(PolicyInforQuery query) {
		super();
		this.query = query;
	}

	@Override
	public void onClick(View v) {
		query.getActivity().finish();
	}

}
