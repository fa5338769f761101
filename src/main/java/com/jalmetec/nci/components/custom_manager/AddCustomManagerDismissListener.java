/*
 * Button handler for the add page's error dialogs: it closes the dialog stored on the fragment and
 * empties the salesman input so that a new number can be typed.
 */
package com.jalmetec.nci.components.custom_manager;

import android.view.View;

 class AddCustomManagerDismissListener implements View.OnClickListener {

    final AddCustomManagerCallback callback;

    AddCustomManagerDismissListener(AddCustomManagerCallback addcustommanagercallback) {
        callback = addcustommanagercallback;
    }

    @Override
    public void onClick(View v) {
        callback.owner.dialog.dismiss();
        callback.owner.salesmanInput.setText("");
    }

}
