/*
 * Handles "是" in the abandon-prize confirmation: it closes the dialog, clears the shared active
 * flag and leaves the address form.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

class ConfirmAbandonListener implements View.OnClickListener {

    final BackButtonListener backButtonListener;

    ConfirmAbandonListener(BackButtonListener backButtonListener){
        this.backButtonListener = backButtonListener;
    }

    @Override
    public void onClick(View view) {
        backButtonListener.receiverAddress.loadingDialog.dismiss();
        KillReceiverAddress.active = false;
        // Two pops are needed. The first removes the address-form transaction that
        // OpenAddressListener added to the back stack, and the second removes the entry beneath
        // it.
        backButtonListener.receiverAddress.fragmentManager.popBackStackImmediate();
        backButtonListener.receiverAddress.fragmentManager.popBackStackImmediate();
    }
}
