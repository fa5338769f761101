/*
 * Click handler that only dismisses the owning GoldMallActivity's dialog and leaves its fragment
 * back stack untouched.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

class GoldMallCloseClickListener implements View.OnClickListener {

    final GoldMallActivity activity;

    GoldMallCloseClickListener(GoldMallActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
