/*
 * Forwards pull-to-refresh gestures to the fragment tagged "HealthNews" in the entity's fragment
 * manager, cast to News. When no fragment has that tag, the call does nothing and the refresh
 * layout is left as it is.
 */
package com.jalmetec.nci.components.health_workout;

import android.support.v4.app.Fragment;

class HealthNewsRefreshDelegate implements NewsRefreshCallback {
    final HealthWorkoutEntity entity;

    HealthNewsRefreshDelegate(HealthWorkoutEntity aEntity) {
        entity = aEntity;
    }

    @Override
    public void loadMore(PullToRefreshLayout refreshLayout) {
        Fragment newsFragment = entity.fragmentManager.findFragmentByTag("HealthNews");
        if (newsFragment != null) {
            ((News)newsFragment).loadMore(refreshLayout);
        }
    }

    @Override
    public void refresh(PullToRefreshLayout refreshLayout) {
        Fragment newsFragment = entity.fragmentManager.findFragmentByTag("HealthNews");
        if (newsFragment != null) {
            ((News)newsFragment).refresh(refreshLayout);
        }
    }
}
