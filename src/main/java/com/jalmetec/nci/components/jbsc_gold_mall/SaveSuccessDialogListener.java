/*
 * Closes the save-success dialog and leaves the address form by popping two back-stack entries.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

class SaveSuccessDialogListener implements View.OnClickListener {

    final SaveAddressCallback saveAddressCallback;

    SaveSuccessDialogListener(SaveAddressCallback saveAddressCallback){
        this.saveAddressCallback = saveAddressCallback;
    }

    @Override
    public void onClick(View view) {
        saveAddressCallback.receiverAddress.loadingDialog.dismiss();
        // The first pop removes the address-form transaction that OpenAddressListener added, and
        // the second removes the entry beneath it, the same as when the prize is abandoned.
        saveAddressCallback.receiverAddress.fragmentManager.popBackStackImmediate();
        saveAddressCallback.receiverAddress.fragmentManager.popBackStackImmediate();
    }
}
