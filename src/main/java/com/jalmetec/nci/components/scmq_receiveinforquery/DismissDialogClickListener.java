/*
 * Dismisses whatever the fragment's dialog field holds at click time, which checkCertification
 * sets to its certification prompt.
 */
package com.jalmetec.nci.components.scmq_receiveinforquery;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

    final RecQueFragment fragment;


    DismissDialogClickListener(RecQueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialog.dismiss();
    }

}
