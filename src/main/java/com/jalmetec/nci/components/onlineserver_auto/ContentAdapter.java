/*
 * Fills the list on the "more" screen from the fragment's questionType content list, which
 * MoreAnswerCallback sets just before it creates this adapter. Each row is inflated once and its
 * views are cached in a ContentViewHolder tag. Every getView call then rebinds the arrow icon, the
 * item's base content as the title, and its number.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import com.jalmetec.nci.R;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.components.onlineserver_auto.model.ContentItem;

class ContentAdapter extends BaseAdapter {
    final MoreFragment fragment;

    ContentAdapter(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public int getCount() {
        // Reads the fragment's list on every call, so the count always matches whatever
        // questionType currently holds.
        return this.fragment.questionType.getContentList().size();
    }

    @Override
    public Object getItem(int position) {
        return this.fragment.questionType.getContentList().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, because the items carry no id of their own.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows arrive with convertView set and skip inflation and view lookups, so every
        // field must be rebound below.
        if (convertView == null) {
            convertView = View.inflate(this.fragment.hostActivity, R.layout.onlineserver_auto_auto_onlineserver_fragment_more_listview_item, null);
            ContentViewHolder holder = new ContentViewHolder(this);
            holder.icon = (ImageView) convertView.findViewById(R.id.auto_item_arrow);
            holder.title = (TextView) convertView.findViewById(R.id.auto_more_item_title);
            holder.number = (TextView) convertView.findViewById(R.id.auto_more_item_num);
            convertView.setTag(holder);
        }
        ContentViewHolder contentHolder = (ContentViewHolder) convertView.getTag();
        contentHolder.icon.setImageDrawable(new BitmapDrawable(this.fragment.getResources(), BitmapCache.getSoftBitmap(this.fragment.hostActivity, R.drawable.auto_onlineserver_fragment_listview_item_arrow).get()));
        // Title and number are taken from the same ContentItem at this position, so they stay
        // paired after recycling.
        contentHolder.title.setText(((ContentItem) this.fragment.questionType.getContentList().get(position)).getBaseContent());
        contentHolder.number.setText(((ContentItem) this.fragment.questionType.getContentList().get(position)).getNum());
        return convertView;
    }
}
