package com.jalmetec.nci.components.onlineserver_auto.view;

import android.view.View;

/**
 * A tap on one of LineWrapLayout's tags.
 */
public interface OnItemClickListener {
    void onClick(View view);
}
