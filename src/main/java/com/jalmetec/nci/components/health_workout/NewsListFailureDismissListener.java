/*
 * Closes the error dialog that NewsListCallback keeps in its dialog field when its button is
 * clicked.
 */
package com.jalmetec.nci.components.health_workout;

import android.view.View;

class NewsListFailureDismissListener implements View.OnClickListener {
    final NewsListCallback parent;

    NewsListFailureDismissListener(NewsListCallback aParent) {
        parent = aParent;
    }

    @Override
    public void onClick(View v) {
        parent.dialog.dismiss();
    }
}
