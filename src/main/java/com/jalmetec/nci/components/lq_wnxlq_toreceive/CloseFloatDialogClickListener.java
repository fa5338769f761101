/*
 * Dismisses the detail page's bank-card dialog on click and touches nothing else. bankCardDialog
 * must already exist, or the click throws a NullPointerException.
 */
package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import android.view.View;
import android.view.View.OnClickListener;

class CloseFloatDialogClickListener implements OnClickListener {

    final UniversalInsuranceReceiveDetail detail;

    CloseFloatDialogClickListener(UniversalInsuranceReceiveDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        detail.bankCardDialog.dismiss();
    }

};
