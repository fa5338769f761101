/*
 * Shows the search results held in SearchAnswerFragment.answers, which SearchAnswerCallback
 * replaces just before it creates this adapter. Each row caches its question and answer TextViews
 * in a SearchAnswerViewHolder on first inflation. Every bind then passes both texts, together with
 * the fragment's current searchKey, through Highlighter.highlight.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import com.jalmetec.nci.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetec.nci.components.onlineserver_auto.model.SearchAnswerEntity;
import com.jalmetec.nci.components.onlineserver_auto.highlight.Highlighter;

class SearchAnswerAdapter extends BaseAdapter {
    final SearchAnswerFragment fragment;

    SearchAnswerAdapter(SearchAnswerFragment searchAnswerFragment) {
        this.fragment = searchAnswerFragment;
    }

    @Override
    public int getCount() {
        return this.fragment.answers.size();
    }

    @Override
    public Object getItem(int position) {
        return this.fragment.answers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only newly inflated rows build a holder; recycled rows reuse the one stored in their
        // tag.
        if (convertView == null) {
            convertView = View.inflate(this.fragment.hostActivity, R.layout.onlineserver_auto_search_answer_fragment_listview_item, null);
            SearchAnswerViewHolder holder = new SearchAnswerViewHolder(this);
            holder.contentView = (TextView) convertView.findViewById(R.id.auto_search_item_content);
            holder.answerView = (TextView) convertView.findViewById(R.id.auto_search_item_answer);
            convertView.setTag(holder);
        }
        SearchAnswerViewHolder viewHolder = (SearchAnswerViewHolder) convertView.getTag();
        // searchKey is read at bind time. SearchClickListener sets it before the request goes out,
        // so rows redrawn while a new search is pending are highlighted with the new key against
        // the old answers.
        viewHolder.answerView.setText(Highlighter.highlight(((SearchAnswerEntity) this.fragment.answers.get(position)).getBaseAnswer(), this.fragment.searchKey));
        viewHolder.contentView.setText(Highlighter.highlight(((SearchAnswerEntity) this.fragment.answers.get(position)).getBaseContent(), this.fragment.searchKey));
        return convertView;
    }
}
