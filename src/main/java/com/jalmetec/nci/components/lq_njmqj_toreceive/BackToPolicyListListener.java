/*
 * Closes the error dialog and unwinds the fragment back stack through the entry named
 * PolicyListView.
 */
package com.jalmetec.nci.components.lq_njmqj_toreceive;

import android.support.v4.app.FragmentManager;
import android.view.View;

//点击返回之后回到列表页面
class BackToPolicyListListener implements View.OnClickListener {
    final AnnuityReceiveDetail detail;

    BackToPolicyListListener(AnnuityReceiveDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        detail.errorDialog.dismiss();
        // The inclusive flag removes the PolicyListView entry itself as well as every transaction
        // above it.
        detail.fragmentManager.popBackStack("PolicyListView", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
