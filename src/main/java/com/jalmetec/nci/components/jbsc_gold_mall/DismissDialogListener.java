/*
 * Closes the gold mall activity's current dialog on click, reading the dialog field at click time.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {

    final GoldMallActivity activity;

    DismissDialogListener(GoldMallActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
    }
}
