/*
 * Adapts a PullRefreshCallback to OnRefreshListener by forwarding onRefresh to refresh and
 * onLoadMore to loadMore with the same layout. The callback is not null-checked, so a null one
 * throws on the first event.
 */
package com.jalmetec.nci.common.view;

import android.support.v4.app.FragmentActivity;

public class RefreshListenerAdapter implements OnRefreshListener {
	private FragmentActivity activity;
	private PullRefreshCallback callback;

	public RefreshListenerAdapter(FragmentActivity activity,
								  PullRefreshCallback callback) {
		super();
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		callback.loadMore(pullToRefreshLayout);
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		callback.refresh(pullToRefreshLayout);
	}

}
