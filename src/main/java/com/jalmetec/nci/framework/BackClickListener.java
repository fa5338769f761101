/*
 * Click handler that immediately and synchronously pops the top entry of the RegisterActivity's
 * fragment back stack.
 */
package com.jalmetec.nci.framework;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    BackClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fragmentManager.popBackStackImmediate();
    }
}
