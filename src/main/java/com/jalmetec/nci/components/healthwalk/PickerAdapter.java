/*
 * Adapter for the picker ListView that shows each string of the given list in a
 * component_actionsheet_row row. getView reuses recycled rows: a new row is inflated and a
 * PickerViewHolder stored in its tag only when no convertView is supplied; otherwise the holder is
 * read back from the tag.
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
 * ListView填充数据并返回数据项的视图对象
 */
public class PickerAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Held by reference, so getCount and getItem reflect the list's current contents.
     */
    private ArrayList<String> items;

    public PickerAdapter(Context context,
                        ArrayList<String> items){
        this.context = context;
        this.items = items;

        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to an item only while the list is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PickerViewHolder holder;

        // Storing the holder in the tag lets later calls for a recycled row skip findViewById.
        if(convertView==null){
            holder = new PickerViewHolder(this);
            convertView = inflater.inflate(R.layout.component_actionsheet_row, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.actionItemView);
            convertView.setTag(holder);
        }else{
            holder = (PickerViewHolder)convertView.getTag();
        }
        // Set on both paths, because a recycled row still shows the text of its previous item.
        holder.nameView.setText(getItem(position));

        return convertView;
    }

}
