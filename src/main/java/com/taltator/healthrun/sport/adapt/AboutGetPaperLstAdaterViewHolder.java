/*
 * Caches one paper row's title, content, time and cover views, so that getView can rebind a
 * recycled row without calling findViewById again.
 */
package com.taltator.healthrun.sport.adapt;

import android.widget.ImageView;
import android.widget.TextView;

class AboutGetPaperLstAdaterViewHolder {
    final AboutGetPaperLstAdater adapter;
    TextView tv_healpaper_title;
    TextView tv_healpaper_content;
    TextView tv_healpaper_time;
    ImageView iv_healpaper_item;
    

    AboutGetPaperLstAdaterViewHolder(AboutGetPaperLstAdater adapter) {
        this.adapter = adapter;
    }
}
