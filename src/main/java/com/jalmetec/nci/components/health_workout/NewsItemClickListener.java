/*
 * Passes the tapped row's position straight to News.openInfoDetail, which starts the detail
 * request for that row.
 */
package com.jalmetec.nci.components.health_workout;

import android.view.View;
import android.widget.AdapterView;

class NewsItemClickListener implements AdapterView.OnItemClickListener {
    final News news;

    NewsItemClickListener(News aParent) {
        news = aParent;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        news.openInfoDetail(position);
    }
}
