/*
 * Item-click handler for the policy picker. It copies the chosen row's contNo into the policy
 * field, shows the text in black, closes the picker dialog and enables the field again.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.view.View;
import android.widget.AdapterView;

/**
 * 一键投诉选择保单号点击监听.
 * 
 * 
 */
class ContractItemClickListener implements AdapterView.OnItemClickListener{
	final Setting_Complaint complaint;

	/**
	 *  构造函数.
	 */
	ContractItemClickListener(Setting_Complaint complaint){
		this.complaint = complaint;
	}

	/**
	 * 保单列表项点击监听.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The click position maps straight into policyItems, the same list that
		// ContractListAdapter renders, so each row matches its map.
		complaint.policyCountView.setText(this.complaint.policyItems.get(position).get("contNo")); 
		complaint.policyCountView.setTextColor(android.graphics.Color.BLACK); 
		this.complaint.policyDialog.dismiss(); 
		this.complaint.policyCountView.setEnabled(true);
	}
}
