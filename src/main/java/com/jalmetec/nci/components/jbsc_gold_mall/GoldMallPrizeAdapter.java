/*
 * List adapter that draws the GoldMall fragment's exchangePrizes as rows showing a prize's name,
 * gold price, remaining count and picture. Each call to getView inflates a new row, and
 * convertView is not reused. Rows read the live list by position, so the count and the rows always
 * come from the same data.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalmetec.nci.R;

class GoldMallPrizeAdapter extends BaseAdapter {

    final GoldMall fragment;

    GoldMallPrizeAdapter(GoldMall fragment){
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.exchangePrizes.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.exchangePrizes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so it is not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with a null parent means the item layout's root layout parameters are not
        // applied.
        View rootView = LayoutInflater.from(fragment.hostActivity).inflate(R.layout.jbsc_gold_mall_prize_item,null);
        ImageView prizeIcon = (ImageView)rootView.findViewById(R.id.prize_icon);
        TextView prizeName = (TextView)rootView.findViewById(R.id.prize_name_view);
        TextView prizeGlod = (TextView)rootView.findViewById(R.id.prize_gold_view);
        TextView prizeRemain = (TextView)rootView.findViewById(R.id.prize_remain_view);
        // Entries are cast to PrizeBean, so any other object in exchangePrizes throws
        // ClassCastException here.
        PrizeBean info = (PrizeBean)fragment.exchangePrizes.get(position);
        prizeName.setText(info.getPrizeName());
        // For example, 200 gold becomes "200金币", and 5 remaining becomes "剩余5件".
        prizeGlod.setText(new StringBuilder(String.valueOf(info.getGoldNum())).append("金币").toString());
        prizeRemain.setText(new StringBuilder("剩余").append(info.getRemainingNum()).append("件").toString());
        // When there is no picture URL, the icon keeps its layout default. Glide gets the
        // application context, so the load is not tied to the activity's lifecycle.
        if (info.getPictureUrl() !=null){
            Glide.with(fragment.hostActivity.getApplicationContext())
                    .load(info.getPictureUrl())
                    .into(prizeIcon);
        }
        return rootView;
    }
}
