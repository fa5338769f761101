package com.jalmetec.nci.components.jf_system;

import android.view.View;

/** OK on a refused points login: closes the points screen. */
class FinishClickListener implements View.OnClickListener {
    final JfSystemActivity activity;

    FinishClickListener(JfSystemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
