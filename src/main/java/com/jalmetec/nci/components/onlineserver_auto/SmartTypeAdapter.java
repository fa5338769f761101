/*
 * Builds the category list on the main online-service screen from the fragment's result, one row
 * per SmartTypeItem. Each row shows an asset icon named after the item's picture, the type name,
 * and up to three question previews from its SmartBaseList. Tapping the row container opens a
 * MoreFragment through OpenMoreListener. Tapping a filled preview goes through First-, Second- or
 * ThirdItemClickListener back into openAnswer with the row position and slot index. The fragment's
 * result must be set before the list asks for rows.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import com.jalmetec.nci.R;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.components.onlineserver_auto.model.SmartTypeItem;

import java.io.IOException;

class SmartTypeAdapter extends BaseAdapter {
    final AutoOnlineServerFragment fragment;

    SmartTypeAdapter(AutoOnlineServerFragment autoOnlineServerFragment) {
        this.fragment = autoOnlineServerFragment;
    }

    /**
     * Opens the AnswerFragment for question childIndex of category typeIndex, reading both from
     * the fragment's current result. For example, openAnswer(2, 1) takes the second question of
     * the third category. Indices beyond either list throw IndexOutOfBoundsException; the
     * listeners only pass slots that were filled when the row was bound.
     */
    final void openAnswer(int typeIndex, int childIndex) {
        AnswerFragment answerFragment = new AnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("baseNo", this.fragment.result.getSmartTypeList().get(typeIndex).getSmartBaseList().get(childIndex).getBaseNo());
        bundle.putString("baseContent", this.fragment.result.getSmartTypeList().get(typeIndex).getSmartBaseList().get(childIndex).getBaseContent());
        answerFragment.setArguments(bundle);
        this.fragment.fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, answerFragment).addToBackStack("AnswerFragment").commit();
    }

    @Override
    public int getCount() {
        // One row per category, read live from result, so replacing result and notifying the list
        // changes the count.
        return this.fragment.result.getSmartTypeList().size();
    }

    @Override
    public Object getItem(int position) {
        return this.fragment.result.getSmartTypeList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New rows look up all nine views once. Recycled rows reuse the holder from their tag, so
        // every text, listener and visibility set below must be reset on each bind.
        if (convertView == null) {
            convertView = View.inflate(this.fragment.hostActivity, R.layout.onlineserver_auto_auto_onlineserver_fragment_listview_item, null);
            SmartTypeViewHolder holder = new SmartTypeViewHolder(this);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.auto_item_type_box);
            holder.icon = (ImageView) convertView.findViewById(R.id.auto_item_type_icon);
            holder.typeName = (TextView) convertView.findViewById(R.id.auto_item_type_name);
            holder.answerView1 = (TextView) convertView.findViewById(R.id.auto_item_question1);
            holder.answerView2 = (TextView) convertView.findViewById(R.id.auto_item_question2);
            holder.answerView3 = (TextView) convertView.findViewById(R.id.auto_item_question3);
            holder.divider = convertView.findViewById(R.id.auto_item_divider);
            holder.background = (ImageView) convertView.findViewById(R.id.auto_item_arrow);
            holder.spacer = convertView.findViewById(R.id.auto_item_spacer);
            convertView.setTag(holder);
        }
        TextView tv;
        SmartTypeViewHolder viewHolder = (SmartTypeViewHolder) convertView.getTag();
        // Only the first row hides its top spacer.
        if (position == 0) {
            viewHolder.spacer.setVisibility(View.GONE);
        } else {
            viewHolder.spacer.setVisibility(View.VISIBLE);
        }
        // The arrow bitmap is fetched from BitmapCache and wrapped in a new drawable on every
        // bind.
        viewHolder.background.setImageDrawable(new BitmapDrawable(this.fragment.getResources(), BitmapCache.getSoftBitmap(this.fragment.hostActivity, R.drawable.auto_onlineserver_fragment_listview_item_arrow).get()));
        try {
            // The icon path is the item's picture name plus ".png" under assets; for example, a
            // picture name of "card" opens "card.png". String.valueOf turns a null name into
            // "null.png".
            viewHolder.icon.setImageDrawable(new BitmapDrawable(this.fragment.getResources(), BitmapCache.getSoftBitmap(this.fragment.hostActivity.getAssets().open(new StringBuilder(String.valueOf(this.fragment.result.getSmartTypeList().get(position).getPictureName())).append(".png").toString())).get()));
        } catch (IOException e) {
            // If the asset cannot be opened, the fallback drawable resource is used instead, so
            // every row still gets an icon.
            viewHolder.icon.setImageDrawable(new BitmapDrawable(this.fragment.getResources(), BitmapCache.getSoftBitmap(this.fragment.hostActivity, R.drawable.auto_onlineserver_fragment_listview_item_other).get()));
        }
        viewHolder.typeName.setText(this.fragment.result.getSmartTypeList().get(position).getTypeName());
        viewHolder.divider.setVisibility(View.VISIBLE);
        SmartTypeItem typeItem = this.fragment.result.getSmartTypeList().get(position);
        // Recycled rows may still carry text and listeners from another category, so all three
        // slots are cleared first. Without this, a category with one question could show stale
        // second and third previews that still open the old answers.
        viewHolder.answerView1.setText("");
        viewHolder.answerView2.setText("");
        viewHolder.answerView3.setText("");
        viewHolder.answerView1.setOnClickListener(null);
        viewHolder.answerView2.setOnClickListener(null);
        viewHolder.answerView3.setOnClickListener(null);
        // Only the first three questions are shown. With five entries, indices 3 and 4 match no
        // case and are skipped. An empty list leaves all three slots blank.
        for (int i = 0; i < typeItem.getSmartBaseList().size(); i++) {
            switch (i) {
                case 0:
                    tv = viewHolder.answerView1;
                    tv.setText(typeItem.getSmartBaseList().get(i).getBaseContent());
                    break;
                case 1:
                    tv = viewHolder.answerView2;
                    tv.setText(typeItem.getSmartBaseList().get(i).getBaseContent());
                    break;
                case 2:
                    tv = viewHolder.answerView3;
                    tv.setText(typeItem.getSmartBaseList().get(i).getBaseContent());
                    break;
            }
        }
        // The container listener is rebuilt on each bind because a recycled row may now show a
        // different category.
        viewHolder.container.setOnClickListener(new OpenMoreListener(this, typeItem));
        // A slot gets a listener only if it received non-empty text, so tapping an unused slot
        // does nothing. A question whose base content is empty also stays unclickable.
        if (!viewHolder.answerView1.getText().toString().equals("")) {
            viewHolder.answerView1.setOnClickListener(new FirstItemClickListener(this, position));
        }
        if (!viewHolder.answerView2.getText().toString().equals("")) {
            viewHolder.answerView2.setOnClickListener(new SecondItemClickListener(this, position));
        }
        if (!viewHolder.answerView3.getText().toString().equals("")) {
            viewHolder.answerView3.setOnClickListener(new ThirdItemClickListener(this, position));
        }
        return convertView;
    }
}
