package com.jalmetec.nci.components.onlineserver;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmetec.nci.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The "more" panel's grid: each item an icon ("imag", a drawable id) over its label ("string").
 */
class MoreGridAdapter extends BaseAdapter {
    final OnlineServer server;
    private final ArrayList<HashMap<String, Object>> items;

    MoreGridAdapter(OnlineServer server, ArrayList<HashMap<String, Object>> items) {
        this.server = server;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(server.hostActivity, R.layout.components_onlineserver_onlineserver_popgridview_item, null);
        }
        ((ImageView) convertView.findViewById(R.id.more_grid_image)).setImageResource((Integer) items.get(position).get("imag"));
        ((TextView) convertView.findViewById(R.id.more_grid_text)).setText((String) items.get(position).get("string"));
        return convertView;
    }
}
