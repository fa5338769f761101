/*
 * Default top bar back action: with zero or one fragment on the back stack it finishes the
 * activity, and with more it pops one fragment.
 */
package com.jalmetec.nci.framework;

import android.view.View;

class TopBarBackClickListener implements View.OnClickListener {

    final TopBar topBar;

    TopBarBackClickListener(final TopBar topBar) {
        this.topBar = topBar;
    }

    @Override
    public void onClick(View v) {
        if (topBar.activity.getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            topBar.activity.finish();
        } else {
            topBar.activity.getSupportFragmentManager().popBackStackImmediate();
        }
    }
}
