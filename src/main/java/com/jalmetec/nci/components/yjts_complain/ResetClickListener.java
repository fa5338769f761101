/*
 * Click handler that clears the loaded policies, resets the page counter to "1", queries the first
 * page again and disables the policy field until a later handler enables it.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.view.View;

class ResetClickListener implements View.OnClickListener{
	final Setting_Complaint complaint;

	ResetClickListener(Setting_Complaint complaint){
		this.complaint = complaint;
	}

	@Override
	public void onClick(View v) {
		this.complaint.policyItems.clear(); 
		this.complaint.policyPageCount="1";
		this.complaint.queryPolicies(this.complaint.policyPageCount); 
		this.complaint.policyCountView.setEnabled(false);
	}
}
