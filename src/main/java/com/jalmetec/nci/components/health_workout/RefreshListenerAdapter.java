/*
 * Adapts PullToRefreshListener events to a NewsRefreshCallback. It maps onLoadMore to loadMore and
 * onRefresh to refresh, passing the same layout.
 */
package com.jalmetec.nci.components.health_workout;

import android.support.v4.app.FragmentActivity;

public class RefreshListenerAdapter implements PullToRefreshListener {
    private NewsRefreshCallback listener;
    private FragmentActivity activity;

    public RefreshListenerAdapter(FragmentActivity aActivity, NewsRefreshCallback aRefreshCallback) {
        activity = aActivity;
        listener = aRefreshCallback;
    }

    @Override
    public void onLoadMore(PullToRefreshLayout refreshLayout) {
        listener.loadMore(refreshLayout);
    }

    @Override
    public void onRefresh(PullToRefreshLayout refreshLayout) {
        listener.refresh(refreshLayout);
    }

}
