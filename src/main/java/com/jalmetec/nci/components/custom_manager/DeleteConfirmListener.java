/*
 * Button handler for the delete confirmation's confirm button.
 */
package com.jalmetec.nci.components.custom_manager;

import android.view.View;

class DeleteConfirmListener implements View.OnClickListener{

    final CustomManagerMenuItemClickListener parentListener;
    
    /**
     * Row position captured when the menu was tapped; it is read at click time, so it indexes
     * managerList as the list stands then.
     */
    private final int position;
    
    DeleteConfirmListener(CustomManagerMenuItemClickListener customManagerMenuItemClickListener, int position){
        parentListener = customManagerMenuItemClickListener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        
        // The dialog is dismissed first, and then the delete request is sent for the captured
        // position.
        parentListener.owner.dialog.dismiss();
        
        parentListener.owner.deleteRequest(position);        
    }

}
