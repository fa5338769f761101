/*
 * Builds a bulk relate request. associateList is replaced with one map per policy whose status is
 * "0", and confirmPolicyRelation then runs with status "0" and -1024 instead of a row position.
 */
package com.jalmetec.nci.components.bdgl_policyrele;

import android.view.View;
import android.view.View.OnClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class UnreleasedSubmitListener implements OnClickListener {

	final PolicyReleList list;

	UnreleasedSubmitListener(PolicyReleList list) {
		this.list = list;
	}

	@Override
	public void onClick(View view) {
		list.associateList = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < list.policyList.size(); i++) {
			if ("0".equals(list.policyList.get(i).getReleStatus())) {
				// Each map carries contNo, riskName, administration taken from saleCom, relation
				// taken from isApp, and the same list.cardType for every entry.
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("contNo", list.policyList.get(i).getContNo());
				params.put("riskName", list.policyList.get(i).getRiskName());
				params.put("administration", list.policyList.get(i).getSaleCom());
				params.put("cardType", list.cardType);
				params.put("relation", list.policyList.get(i).getIsApp());
				list.associateList.add(params);
			}
		}
		list.confirmPolicyRelation("0", -1024);
	}
}
