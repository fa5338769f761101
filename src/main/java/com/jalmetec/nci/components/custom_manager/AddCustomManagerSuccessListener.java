/*
 * Button handler for the dialog shown after a successful add; it closes the dialog, clears the
 * input and moves on to the list page.
 */
package com.jalmetec.nci.components.custom_manager;

import android.view.View;

import com.jalmetec.nci.R;

class AddCustomManagerSuccessListener implements View.OnClickListener {

    final AddCustomManagerCallback callback;

     AddCustomManagerSuccessListener(AddCustomManagerCallback addcustommanagercallback) {
        callback = addcustommanagercallback;
    }

    @Override
    public void onClick(View v) {
        callback.owner.dialog.dismiss();
        callback.owner.salesmanInput.setText("");
        // Replaces the add page with a CustomManagerList built from the list the callback parsed,
        // and pushes it onto the back stack, which raises the count that the back rules check.
        callback.owner.fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new CustomManagerList(callback.owner.managerList)).addToBackStack("CustomManagerFragment").commit();
    }

}
