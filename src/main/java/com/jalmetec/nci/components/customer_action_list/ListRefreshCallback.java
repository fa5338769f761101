package com.jalmetec.nci.components.customer_action_list;

import android.widget.Toast;

/**
 * Turns pull-to-refresh gestures into list requests on CustomerActionListFragment. It writes the
 * fragment's option and activityId fields and then calls loadActivities with a direction. When
 * hasMore forbids loading, it shows a toast and finishes both layout indicators instead.
 */
class ListRefreshCallback implements RefreshCallback {
    final CustomerActionListFragment fragment;

    ListRefreshCallback(CustomerActionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadMore(PullToRefreshLayout layout) {

        // Load-more stops only when hasMore is exactly "0"; any other value proceeds.
        if (fragment.hasMore.equals("0")) {
            Toast.makeText(fragment.hostActivity, "Sorry！没有更多了！", Toast.LENGTH_LONG)
                    .show();
            if (layout != null) {
                layout.loadmoreFinish(1);
                layout.refreshFinish(1);
            }
        } else {
            // 加载更多
            fragment.option = "2";
            fragment.activityId = "";
            if (fragment.pageItems.size() == 0) {
                fragment.activityId = "";
            } else {
                // Passes the id of the last loaded item, so for items A, B and C it sends C's id
                // with option "2" and direction "down"; an empty list sends "".
                fragment.activityId = ((ActivityItem) fragment.pageItems.get(fragment.pageItems.size() - 1))
                        .getActivityId();
            }
            fragment.loadActivities(fragment.option, fragment.activityId, "down", layout);
        }

    }

    @Override
    public void refresh(PullToRefreshLayout layout) {
        // 刷新
        fragment.option = "1";
        fragment.activityId = "";
        // Unlike loadMore, refresh proceeds only when hasMore is exactly "1". A value such as "2"
        // lets loadMore request data but makes refresh show the toast.
        if (fragment.hasMore.equals("1")) {
            if (fragment.pageItems.size() == 0) {
                fragment.activityId = "";
            } else {
                fragment.activityId = ((ActivityItem) fragment.pageItems.get(fragment.pageItems.size() - 1))
                        .getActivityId();
            }
            fragment.loadActivities(fragment.option, fragment.activityId, "up", layout);
        } else {
            {
                Toast.makeText(fragment.hostActivity, "Sorry！没有更多了！", Toast.LENGTH_LONG)
                        .show();
                if (layout != null) {
                    layout.loadmoreFinish(1);
                    layout.refreshFinish(1);
                }
            }
        }
    }
}
