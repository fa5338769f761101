/*
 * Selection handler for the organization spinner that writes the chosen OrgInfo's code into
 * complaint.complCode and logs it.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.view.View;
import android.widget.AdapterView;

import com.jalmetec.nci.common.image.DebugLog;

class OrgSpinnerListener implements AdapterView.OnItemSelectedListener {
	final Setting_Complaint complaint;

	OrgSpinnerListener(Setting_Complaint complaint) {
		this.complaint = complaint;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes orgList directly, so the spinner entries must be in the same order
		// as that list.
		complaint.complCode = complaint.orgList.get(position).getOrgCode();  
		DebugLog.Log(this.complaint.TAG, this.complaint.complCode);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {}
}
