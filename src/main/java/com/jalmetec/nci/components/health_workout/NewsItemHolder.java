/*
 * Caches a list row's three child views, so recycled rows skip findViewById.
 */
package com.jalmetec.nci.components.health_workout;

import android.widget.ImageView;
import android.widget.TextView;

class NewsItemHolder {
    ImageView thumbnail;
    TextView  title;
    TextView  subtitle;
}
