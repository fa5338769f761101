/*
 * Opens the second question previewed in the category row at the stored position by calling
 * SmartTypeAdapter.openAnswer with child index 1.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import android.view.View;

class SecondItemClickListener implements View.OnClickListener {
    final SmartTypeAdapter adapter;
    private final int position;

    SecondItemClickListener(SmartTypeAdapter smartTypeAdapter, int i) {
        this.adapter = smartTypeAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        this.adapter.openAnswer(this.position, 1);
    }
}
