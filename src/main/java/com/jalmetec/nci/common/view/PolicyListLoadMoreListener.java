/*
 * Handles pull-up load-more on the policy list. It compares the number of loaded policies with a
 * total that is passed in as text. When policies remain, it advances the page number and queries
 * the next page.
 */
package com.jalmetec.nci.common.view;

import android.widget.Toast;

class PolicyListLoadMoreListener implements PullRefreshCallback {

	final PolicyListView listView;
	private final String totalCountText;

	PolicyListLoadMoreListener(PolicyListView listView, String totalCountText) {
		this.listView = listView;
		this.totalCountText = totalCountText;
	}

	@Override
	public void refresh(PullToRefreshLayout pullToRefreshLayout) {
	}

	@Override
	public void loadMore(PullToRefreshLayout pullToRefreshLayout) {
		listView.refreshLayout = pullToRefreshLayout;
		// totalCountText must parse as an int. For example, with total "20" and 20 policies
		// loaded, paging ends; with 19 loaded, the next page is requested.
		if (listView.policies.size() == Integer.parseInt(totalCountText)) {
			Toast.makeText(listView.hostActivity, "没有更多了！", Toast.LENGTH_LONG).show();
			if (pullToRefreshLayout != null) {
				pullToRefreshLayout.loadmoreFinish(1);
			}
		} else {
			// pageNo is stored as a string, so it is parsed and written back: "2" becomes "3"
			// before queryPolicyPage("3").
			listView.pageNo = String.valueOf(Integer.parseInt(listView.pageNo) + 1);
			listView.listView.removeHeaderView(listView.headerView);
			listView.queryPolicyPage(listView.pageNo);
			// loadmoreFinish runs as soon as queryPolicyPage returns. It passes SUCCEED while
			// firstLoad is true and 1 otherwise; the failure path in PolicyListRequestCallback
			// clears firstLoad.
			if (listView.firstLoad) {
				if (listView.refreshLayout != null) {
					listView.refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
				}
			} else {
				if (listView.refreshLayout != null) {
					listView.refreshLayout.loadmoreFinish(1);
				}
			}
		}
	}

}
