/*
 * Receives the load-more and refresh gestures, each with the layout that started it.
 */
package com.jalmetec.nci.components.health_workout;

public interface NewsRefreshCallback {
    public void loadMore(PullToRefreshLayout refreshLayout);

    public void refresh(PullToRefreshLayout refreshLayout);
}
