/*
 * Click handler for the "more" footer that NewsListCallback adds after 20 items. It launches
 * module "64" from the News fragment's host activity.
 */
package com.jalmetec.nci.components.health_workout;

import android.view.View;

import com.jalmetec.nci.framework.ModuleLauncher;

class NewsFooterClickListener implements View.OnClickListener {
    final NewsListCallback parent;

    NewsFooterClickListener(NewsListCallback aParent) {
        parent = aParent;
    }

    @Override
    public void onClick(View v) {
        ModuleLauncher.launchActivity(parent.news.hostActivity, "64");
    }
}
