/*
 * Caches the rank, nickname and distance text views of one ranking row so RankingAdapter can
 * refill recycled rows without another lookup.
 */
package com.jalmetec.nci.components.healthwalk;

import android.widget.TextView;

/**
 * 排名ListVIew项的主视图
 */
public class RankingViewHolder {
    TextView rankNumberView;
    TextView nickNameView;
    TextView distanceView;
    final RankingAdapter adapter;

    public RankingViewHolder(RankingAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
