/*
 * Adapter that shows RankingEntry items as ranking rows. getView inflates healthwalk_listitem only
 * when no recycled row is given, caches the row's three text views in a RankingViewHolder stored
 * as the view tag, and on every call writes the 1-based rank, the nickname and the distance with
 * 公里 appended.
 */
package com.jalmetec.nci.components.healthwalk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetec.nci.R;

import java.util.ArrayList;

/**
 * 排名ListView对应的Adapter
 */
public class RankingAdapter extends BaseAdapter {

    private Context context;
    /**
     * Rank numbers come from the position in this list, so entries are ranked in exactly the order
     * the list holds them.
     */
    private ArrayList<RankingEntry> entries;
    int selectedPosition = 0;

    private LayoutInflater inflater;

    public RankingAdapter(Context context,
                          ArrayList<RankingEntry> entries) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.entries = entries;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public RankingEntry getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RankingViewHolder holder;
        // New rows get a holder in their tag; recycled rows reuse it, which avoids repeated
        // findViewById calls.
        if (convertView == null) {
            holder = new RankingViewHolder(this);
            convertView = inflater.inflate(R.layout.healthwalk_listitem, null);

            convertView.findViewById(R.id.ranknumber_textview_my);
            holder.rankNumberView = (TextView) convertView.findViewById(R.id.ranknumber_textview_my);
            holder.nickNameView = (TextView) convertView.findViewById(R.id.nickname_textview_another);
            holder.distanceView = (TextView) convertView.findViewById(R.id.distance_textview_another);

            convertView.setTag(holder);
        } else {
            holder = (RankingViewHolder) convertView.getTag();
        }

        // Rank is position + 1: the first entry shows 1 and the tenth shows 10.
        holder.rankNumberView.setText(String.valueOf(position + 1));
        holder.nickNameView.setText(getItem(position).getNickName());
        // The distance string is shown as given with 公里 appended, so "3.5" becomes "3.5公里".
        holder.distanceView.setText(getItem(position).getDistance()+"公里");

        return convertView;
    }

}
