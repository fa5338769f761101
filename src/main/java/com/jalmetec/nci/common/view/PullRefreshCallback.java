/*
 * Two hooks, for refresh and for load-more, each given the calling PullToRefreshLayout.
 */
package com.jalmetec.nci.common.view;

public interface PullRefreshCallback {
	public void refresh(PullToRefreshLayout pullToRefreshLayout);

	public void loadMore(PullToRefreshLayout pullToRefreshLayout);
}
