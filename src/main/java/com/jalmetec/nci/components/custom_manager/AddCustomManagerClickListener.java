/*
 * Click handler for the submit button that forwards each tap to the fragment's submitRequest, so
 * each tap sends one add request.
 */
package com.jalmetec.nci.components.custom_manager;

import android.view.View;

class AddCustomManagerClickListener implements View.OnClickListener{

    final AddCustomManager owner;

     AddCustomManagerClickListener(AddCustomManager addcustommanager) {
        owner = addcustommanager;
    }

    @Override
    public void onClick(View v) {

        owner.submitRequest();
    }

}
