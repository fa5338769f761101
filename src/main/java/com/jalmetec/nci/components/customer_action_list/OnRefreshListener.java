/*
 * PullToRefreshLayout calls these when a drag is released past its threshold.
 */
package com.jalmetec.nci.components.customer_action_list;

public interface OnRefreshListener {
	/**
	 * 加载操作
	 */
	void onLoadMore(PullToRefreshLayout pullToRefreshLayout);

	/**
	 * 刷新操作
	 */
	void onRefresh(PullToRefreshLayout pullToRefreshLayout);
}
