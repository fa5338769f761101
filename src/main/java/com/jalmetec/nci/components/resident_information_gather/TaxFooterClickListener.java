package com.jalmetec.nci.components.resident_information_gather;

import android.view.View;

/**
 * The tax list's footer: keeps what the rows hold and adds an empty row.
 */
class TaxFooterClickListener implements View.OnClickListener {

	final ResidentInformationEditFragment fragment;

	TaxFooterClickListener(ResidentInformationEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.refreshTaxList();
		fragment.taxList.add(new TaxInfo());
		fragment.taxAdapter.notifyDataSetChanged();
	}
}
