package com.jalmetec.nci.components.resident_information_gather;

import android.view.View;

/**
 * 修改: opens the edit page for these details, unless the policy took effect less than a month ago.
 */
class OptionOneClickListener implements View.OnClickListener {

	final ResidentInformationShowFragment fragment;

	OptionOneClickListener(ResidentInformationShowFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.effectiveDate == null || fragment.checkEffectiveDate(fragment.effectiveDate, fragment.policyNo)) {
			fragment.fragmentManager.beginTransaction().replace(fragment.getId(),
					new ResidentInformationEditFragment(fragment.customerInfo, fragment.taxInfos))
					.addToBackStack("ResidentInformationShowFragment").commit();
		}
	}
}
