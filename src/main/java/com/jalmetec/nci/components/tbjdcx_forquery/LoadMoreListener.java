/*
 * Pull-up load-more callback for the policy list. refresh does nothing. loadMore stores the pulled
 * layout on the fragment. It then either stops paging, once the list holds the total reported when
 * this listener was built, or advances the fragment's shared pageNo and requests that page.
 */
package com.jalmetec.nci.components.tbjdcx_forquery;

import android.widget.Toast;

import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.view.PullRefreshCallback;
import com.jalmetec.nci.common.view.PullToRefreshLayout;

/**
 * 上拉刷新
 */
class LoadMoreListener implements PullRefreshCallback {
	final PolicyScheduleQueryFragment fragment;
	/**
	 * This is the TotalNumber string from the response that created this listener; a newer
	 * response builds a new listener.
	 */
	private final String totalText;

	LoadMoreListener(PolicyScheduleQueryFragment instance, String totalNumber) {
		this.fragment = instance;
		this.totalText = totalNumber;
	}

	@Override
	public void refresh(PullToRefreshLayout view) {
	}

	@Override
	public void loadMore(PullToRefreshLayout view) {
		fragment.refreshLayout = view;
		//当前显示行数已经等于保单总数，不再上拉
		if(fragment.policyList.size() == Integer.parseInt(totalText)){
			//停止刷新
			fragment.pageNo = "1";
			Toast.makeText(fragment.hostActivity, "没有更多了！", Toast.LENGTH_LONG).show();
			if(view!=null){
				view.loadmoreFinish(1);
			}
		} else{
			//求第几页
			fragment.pageNo = String.valueOf(Integer.parseInt(fragment.pageNo) + 1);
			DebugLog.Log("PolicyScheduleQuery", "PULL TO LOAD MORE---->>" + fragment.pageNo);
			// The next page is appended in handleQueryResult. loadmoreFinish(SUCCEED) runs at once,
			// before that response arrives.
			fragment.requestInsureList(fragment.pageNo);
			fragment.adapter.notifyDataSetChanged();
			if(fragment.refreshLayout!=null){
				fragment.refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
			}
		}
	}

}
