/*
 * Click handler that closes the root activity by calling its finish method on any click.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class RootFinishClickListener implements View.OnClickListener {
    final RootActivity activity;

    RootFinishClickListener(RootActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
