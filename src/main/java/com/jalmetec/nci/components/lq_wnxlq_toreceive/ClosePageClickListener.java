/*
 * Closes the receive page's dialog, then pops the top back-stack entry at once.
 * popBackStackImmediate runs synchronously, so the previous page is back before onClick returns.
 */
package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 关闭对话框并返回上一界面
 * */
class ClosePageClickListener implements OnClickListener {

    final UniversalInsuranceReceive owner;

    ClosePageClickListener(UniversalInsuranceReceive owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        owner.dialog.dismiss();
        owner.fragmentManager.popBackStackImmediate();
    }
};
