/*
 * Receives the pull-to-refresh layout's gesture events. RefreshListenerAdapter maps them onto
 * NewsRefreshCallback.
 */
package com.jalmetec.nci.components.health_workout;

/**
 * 一个回调接口，使用这个刷新View的类需要去实现这里的回调方法
 */
public interface PullToRefreshListener {
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout);

    public void onRefresh(PullToRefreshLayout pullToRefreshLayout);
}
