/*
 * Backs the age spinner with a list of display strings, drawing one text row per position through
 * the host activity of the AgeChange it shares.
 */
package com.jalmetec.nci.components.bg_lqnl_applicationforchange;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetec.nci.R;

import java.util.List;

/**
 * Rows of the age spinner: one display name each, in the order of paramsName.
 */
class AgeSpinnerAdapter extends BaseAdapter {
    final AgeChange change;
    final List<String> items;

    AgeSpinnerAdapter(AgeChange change, List<String> items) {
        this.change = change;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids change meaning if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused, so each call inflates a fresh row; change.hostActivity must
        // be non-null whenever rows are drawn.
        convertView = change.hostActivity.getLayoutInflater().inflate(R.layout.form_spinner_item, null);
        ((TextView) convertView.findViewById(R.id.textView_spinner_item)).setText(items.get(position));
        return convertView;
    }
}
