/*
 * Carries one download request from ImageLoader through the queue and download thread to
 * ImageLoadHandler. Equality compares only the key, so queue lookups deduplicate by file name.
 */
package com.jalmetec.nci.components.customer_action_list;

import android.graphics.Bitmap;
import android.widget.ImageView;

class ImageTask {
    final ImageLoader loader;
    String url;
    String key;
    Bitmap bitmap;
    ImageView imageView;
    ImageTask(ImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public boolean equals(Object o) {
        ImageTask t = (ImageTask) o;
        return key.equals(t.key);
    }
}
