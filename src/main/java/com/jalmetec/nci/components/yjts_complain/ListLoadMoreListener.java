/*
 * Loads more pages of policies into the Setting_Complaint picker, using the totalCount fixed at
 * construction. Each pull first stores the layout on complaint.refreshLayout. It then either
 * resets the page counter and reports the end, or closes the picker dialog and queries the next
 * page.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.widget.Toast;

import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.view.PullRefreshCallback;
import com.jalmetec.nci.common.view.PullToRefreshLayout;

/**
 * Pull-up paging for the policy picker. policyPageCount is the string counter passed to
 * queryPolicies.
 */
class ListLoadMoreListener implements PullRefreshCallback {
	final Setting_Complaint complaint;
	private final String totalCount;

	ListLoadMoreListener(Setting_Complaint complaint, String totalCount) {
		this.complaint = complaint;
		this.totalCount = totalCount;
	}

	@Override
	public void loadMore(PullToRefreshLayout pullToRefreshLayout) {
		complaint.refreshLayout = pullToRefreshLayout;
			// 判断是否没有更多的数据啦
			if(complaint.policyItems.size()==Integer.parseInt(totalCount)){
				this.complaint.policyPageCount="1";
				Toast.makeText(complaint.hostActivity, "没有更多了！", Toast.LENGTH_LONG).show();
				if (pullToRefreshLayout != null) {
					pullToRefreshLayout.loadmoreFinish(1);
				}
			}else{
			// policyPageCount is kept as text, so it is parsed, incremented and turned back into a
			// string: "2" becomes "3".
			this.complaint.policyPageCount = String.valueOf(1 + Integer
					.parseInt(this.complaint.policyPageCount));
			this.complaint.policyDialog.dismiss();
			DebugLog.Log(
					complaint.TAG,
					"PULL TO LOAD MORE---->>"
							+ this.complaint.policyPageCount );
			this.complaint.queryPolicies(this.complaint.policyPageCount);
			this.complaint.policyAdapter.notifyDataSetChanged(); 
			if (complaint.refreshLayout != null) {
				complaint.refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
			}
		}
	}

	@Override
	public void refresh(PullToRefreshLayout pullToRefreshLayout) {
		
	}
}
