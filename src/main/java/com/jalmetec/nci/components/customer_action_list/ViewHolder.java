package com.jalmetec.nci.components.customer_action_list;

import android.widget.ImageView;

/**
 * Holds a list row's ImageView together with the adapter that created the holder.
 */
public class ViewHolder  {


final ActionListAdapter adapter;
    public ViewHolder(ActionListAdapter adapter) {
        this.adapter = adapter;
    }

    public ImageView imageView;

}
