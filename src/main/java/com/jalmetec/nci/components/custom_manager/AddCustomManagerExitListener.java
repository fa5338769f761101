/*
 * Button handler for the network-failure dialog: it closes the dialog and then finishes the host
 * activity, leaving the add page entirely.
 */
package com.jalmetec.nci.components.custom_manager;

import android.view.View;

class AddCustomManagerExitListener implements View.OnClickListener{

    final AddCustomManagerCallback callback;
    
    AddCustomManagerExitListener(AddCustomManagerCallback addcustommanagercallback) {
        callback = addcustommanagercallback;
    }

    @Override
    public void onClick(View v) {
        callback.owner.dialog.dismiss();
        callback.owner.hostActivity.finish();
    }

}
