/*
 * Handles the home page's pull gestures. Load-more finishes at once with 0. Refresh issues a new
 * headline request and then finishes with 0 or 1 according to the fragment's autoScroll flag.
 */
package com.jalmetec.nci.components.sy_home_pager;

import com.jalmetec.nci.components.health_workout.NewsRefreshCallback;
import com.jalmetec.nci.components.health_workout.PullToRefreshLayout;

/**
 * 首页下拉刷新监听
 * 
 * @category 刷新 {@link #refresh(PullToRefreshLayout)} 加载更多 {@link #loadMore(PullToRefreshLayout)}
 */
class HomeRefreshListener implements NewsRefreshCallback {
	final HomeFragment fragment;

	HomeRefreshListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void loadMore(PullToRefreshLayout pullToRefreshLayout) {
		this.fragment.refreshLayout = pullToRefreshLayout;
		this.fragment.refreshLayout.loadmoreFinish(0);
	}

	@Override
	public void refresh(PullToRefreshLayout pullToRefreshLayout) {
		this.fragment.refreshLayout = pullToRefreshLayout;
		fragment.requestHeadLineTitle();
		// autoScroll is read right after requestHeadLineTitle returns; BannerCallback clears it on
		// a failed or undecodable response.
		if (this.fragment.autoScroll) {
			if (this.fragment.refreshLayout != null) {
				this.fragment.refreshLayout.refreshFinish(0);
			}
		} else {
			if (this.fragment.refreshLayout != null) {
				this.fragment.refreshLayout.refreshFinish(1);
			}
		}
	}
}
