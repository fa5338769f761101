/*
 * Holds the nine looked-up views of one category row so SmartTypeAdapter can rebind a recycled
 * row. The adapter resets their text, listeners and spacer visibility on every bind.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class SmartTypeViewHolder {
    ImageView background;
    TextView answerView1;
    TextView answerView2;
    TextView answerView3;
    RelativeLayout container;
    View divider;
    ImageView icon;
    View spacer;
    TextView typeName;
    final SmartTypeAdapter adapter;

    SmartTypeViewHolder(SmartTypeAdapter smartTypeAdapter) {
        this.adapter = smartTypeAdapter;
    }
}
