/*
 * Button handler for the delete confirmation's cancel button; it only dismisses the dialog and
 * sends no request.
 */
package com.jalmetec.nci.components.custom_manager;

import android.view.View;

class DeleteCancelListener implements View.OnClickListener {

    final CustomManagerMenuItemClickListener parentListener;

     DeleteCancelListener(CustomManagerMenuItemClickListener customManagerMenuItemClickListener) {
        parentListener = customManagerMenuItemClickListener;
    }

    @Override
    public void onClick(View v) {
        parentListener.owner.dialog.dismiss();
    }

}
