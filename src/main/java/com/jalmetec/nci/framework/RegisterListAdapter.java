/*
 * Shows the register activity's optionList in a list view, one row per option with the option's
 * name as text.
 */
package com.jalmetec.nci.framework;

import com.jalmetec.nci.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

class RegisterListAdapter extends BaseAdapter {

    final RegisterActivity activity;
    LayoutInflater inflater;

    RegisterListAdapter(final RegisterActivity activity) {
        this.activity = activity;
        inflater = activity.hostActivity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        // A null optionList counts as empty, so the list shows no rows instead of throwing.
        return (activity.optionList != null) ? activity.optionList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return activity.optionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is not reused: every call inflates a new row.
        convertView = inflater.inflate(R.layout.common_list_item_a, null);
        TextView tView = (TextView) convertView.findViewById(R.id.list_text);
        // The plain setTextSize call takes scaled pixels, so rows use 17 sp text.
        tView.setTextSize(17);
        tView.setText(activity.optionList.get(position).getName());
        return convertView;
    }

}
