/*
 * Opens the medical fee list for the claim on screen. It replaces MainFragmentLayout with a new
 * MedicalpaymentList for claimInfo.clmNo and records the step on the back stack, so Back returns
 * to the claim.
 */
package com.jalmetec.nci.components.lp_claimsquery;

import android.view.View;

import com.jalmetec.nci.R;

class OpenMedicalPaymentListener implements View.OnClickListener{
	final ClaimInformation claimInfo;
	OpenMedicalPaymentListener(ClaimInformation claimInfo){
		this.claimInfo = claimInfo;
	}
	@Override
	public void onClick(View v) {
		claimInfo.fragmentManager
		.beginTransaction()
		.replace(R.id.MainFragmentLayout,
				new MedicalpaymentList(claimInfo.clmNo))
		.addToBackStack("ClaimInformation").commit();
	}
}
