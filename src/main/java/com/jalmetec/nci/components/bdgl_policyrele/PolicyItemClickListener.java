/*
 * Opens the policy list for a tapped customer. The row position selects an entry in the fragment's
 * customerList, and a PolicyReleList built for that entry replaces the current fragment. Back
 * returns to the customer list.
 */
package com.jalmetec.nci.components.bdgl_policyrele;

import android.view.View;
import android.widget.AdapterView;

import com.jalmetec.nci.R;

class PolicyItemClickListener implements AdapterView.OnItemClickListener {
	final PolicyReleInfor infor;

	PolicyItemClickListener(PolicyReleInfor infor) {
		this.infor = infor;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		InsuredIdInfo customerInfo = (InsuredIdInfo) infor.customerList
				.get(position);
		infor.fragmentManager
				.beginTransaction()
				.replace(R.id.MainFragmentLayout,
						new PolicyReleList(customerInfo))
				.addToBackStack("PolicyReleInfor").commit();
	}
}
