/*
 * Handles taps on a policy group. Tapping a collapsed group requests that contract's state and
 * collapses all groups; the group is expanded later, when the response reaches
 * PolicyScheduleHandler. Tapping an open group simply collapses it.
 */
package com.jalmetec.nci.components.tbjdcx_forquery;

import android.view.View;
import android.widget.ExpandableListView;


class InsureGroupClickListener implements ExpandableListView.OnGroupClickListener {
	InsureGroupClickListener(PolicyScheduleQueryFragment instance) {
		this.fragment = instance;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
								int groupPosition, long id) {
		if (!parent.isGroupExpanded(groupPosition)) {
			final String insureNo = fragment.policyList.get(groupPosition).get(
					"insureNo");// contNo
			//展开之前需要请求数据
			fragment.requestPolicyStateServer(insureNo, groupPosition);
			// Collapses every group in the adapter.
			for(int i=0;i<parent.getExpandableListAdapter().getGroupCount();i++){
				parent.collapseGroup(i);
			}
		} else {
			parent.collapseGroup(groupPosition);
		}
		// Returning true consumes the click, so the list never expands or collapses a group by
		// itself.
		return true;
	}
	final PolicyScheduleQueryFragment fragment;
}
