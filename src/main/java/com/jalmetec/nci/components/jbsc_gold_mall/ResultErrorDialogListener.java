/*
 * Closes the error dialog that SeckillDetailCallback shows for ResultCode 1 and pops one
 * back-stack entry, leaving the detail screen whose data was not loaded.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

class ResultErrorDialogListener implements View.OnClickListener {
    final SeckillDetailCallback detailCallback;

    ResultErrorDialogListener(SeckillDetailCallback detailCallback){
        this.detailCallback = detailCallback;
    }

    @Override
    public void onClick(View view) {
        detailCallback.killDetail.loadingDialog.dismiss();
        detailCallback.killDetail.fragmentManager.popBackStackImmediate();
    }
}
