/*
 * Closes the failure dialog that WinPrizeCallback shows for a non-zero ResultCode and pops one
 * back-stack entry, leaving the detail screen.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

class WinPrizeDialogListener implements View.OnClickListener {
    final WinPrizeCallback winPrizeCallback;

    WinPrizeDialogListener(WinPrizeCallback winPrizeCallback){
        this.winPrizeCallback = winPrizeCallback;
    }

    @Override
    public void onClick(View view) {
        winPrizeCallback.killDetail.loadingDialog.dismiss();
        winPrizeCallback.killDetail.fragmentManager.popBackStackImmediate();
    }
}
