/*
 * Caches one search-result row's answer and question TextViews so SearchAnswerAdapter can rebind
 * recycled rows without lookups.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import android.widget.TextView;

class SearchAnswerViewHolder {
    TextView answerView;
    TextView contentView;
    final SearchAnswerAdapter adapter;

    SearchAnswerViewHolder(SearchAnswerAdapter searchAnswerAdapter) {
        this.adapter = searchAnswerAdapter;
    }
}
