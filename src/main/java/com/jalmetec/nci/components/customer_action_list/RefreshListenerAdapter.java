package com.jalmetec.nci.components.customer_action_list;

import android.support.v4.app.FragmentActivity;

/**
 * Adapts OnRefreshListener to RefreshCallback by forwarding each event, unchanged, with its layout
 * argument.
 */
public class RefreshListenerAdapter implements OnRefreshListener {
    private RefreshCallback listener;
    private FragmentActivity activity;

    public RefreshListenerAdapter(FragmentActivity activity, RefreshCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        listener.loadMore(pullToRefreshLayout);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        listener.refresh(pullToRefreshLayout);
    }
}
