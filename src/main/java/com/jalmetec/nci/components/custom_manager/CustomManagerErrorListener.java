/*
 * Button handler for the delete-error dialog; it only dismisses the dialog stored on the list
 * fragment and leaves the list unchanged.
 */
package com.jalmetec.nci.components.custom_manager;

import android.view.View;

class CustomManagerErrorListener implements View.OnClickListener{

    final CustomManagerDeleteCallback callback;
    
    CustomManagerErrorListener(CustomManagerDeleteCallback customManagerDeleteCallback){
        callback = customManagerDeleteCallback;
    }

    @Override
    public void onClick(View v) {
        
        callback.owner.dialog.dismiss();
    }

}
