/*
 * Handles "否" in the abandon-prize confirmation. It only closes the dialog, so the address form
 * and the active flag stay as they were.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

class CancelAbandonListener implements View.OnClickListener {

    final BackButtonListener backButtonListener;

    CancelAbandonListener(BackButtonListener backButtonListener){
        this.backButtonListener = backButtonListener;
    }

    @Override
    public void onClick(View view) {
        backButtonListener.receiverAddress.loadingDialog.dismiss();
    }
}
