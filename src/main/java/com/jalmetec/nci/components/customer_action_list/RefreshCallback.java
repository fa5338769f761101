package com.jalmetec.nci.components.customer_action_list;

/**
 * Receives refresh and load-more requests together with the layout that RefreshListenerAdapter
 * forwards.
 */
public interface RefreshCallback {
    void loadMore(PullToRefreshLayout layout);

    void refresh(PullToRefreshLayout layout);
}
