/*
 * Dismisses the receive page's bank-card dialog on click. bankCardDialog must already exist, or
 * the click throws a NullPointerException.
 */
package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 消除弹出界面点击事件
 * */
class DismissDialogClickListener implements OnClickListener {

    final UniversalInsuranceReceive owner;

    DismissDialogClickListener(UniversalInsuranceReceive owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        owner.bankCardDialog.dismiss();
    }
};
