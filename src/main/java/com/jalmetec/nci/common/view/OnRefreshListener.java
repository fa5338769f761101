package com.jalmetec.nci.common.view;

/**
 * 刷新监听器 Invoked when pull to refresh triggered.
 */
public interface OnRefreshListener {

	/** 加载更多. 当用户上拉触发. */
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout);

	/** 刷新. 当用户下拉并释放后触发. */
	void onRefresh(PullToRefreshLayout pullToRefreshLayout);
	
}
