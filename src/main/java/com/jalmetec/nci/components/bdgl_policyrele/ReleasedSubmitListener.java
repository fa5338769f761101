/*
 * Gathers linked policies for a bulk cancel. cancelList is replaced with one map holding only
 * contNo for each item whose status is "1", and confirmPolicyRelation then runs with status "1"
 * and -1024 in place of a row position.
 */
package com.jalmetec.nci.components.bdgl_policyrele;

import android.view.View;
import android.view.View.OnClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class ReleasedSubmitListener implements OnClickListener {

	final PolicyReleList list;

	ReleasedSubmitListener(PolicyReleList list) {
		this.list = list;
	}

	@Override
	public void onClick(View view) {
		list.cancelList = new ArrayList<Map<String, Object>>();
		// policyList must be non-null here; with no linked items, cancelList stays empty but the
		// confirmation is still requested.
		for (int i = 0; i < list.policyList.size(); i++) {
			if ("1".equals(list.policyList.get(i).getReleStatus())) {
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("contNo", list.policyList.get(i).getContNo());
				list.cancelList.add(params);
			}
		}
		list.confirmPolicyRelation("1", -1024);
	}
}
