/*
 * Dismisses the detail page's dialog on click and leaves the page and back stack unchanged. The
 * dialog must exist, or a NullPointerException is thrown.
 */
package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import android.view.View;
import android.view.View.OnClickListener;

class CloseDetailDialogClickListener implements OnClickListener {

    final UniversalInsuranceReceiveDetail detail;

    CloseDetailDialogClickListener(UniversalInsuranceReceiveDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        detail.dialog.dismiss();
    }
};
