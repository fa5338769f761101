/*
 * Caches one row's arrow, title and number views so ContentAdapter can rebind recycled rows
 * without repeated lookups.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import android.widget.ImageView;
import android.widget.TextView;

class ContentViewHolder {
    ImageView icon;
    TextView number;
    TextView title;
    final ContentAdapter adapter;

    ContentViewHolder(ContentAdapter contentAdapter) {
        this.adapter = contentAdapter;
    }
}
