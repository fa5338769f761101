/*
 * Cancel button handler for NavigationPopup that only closes the popup and launches nothing.
 */
package com.jalmetec.nci.components.netsearch;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 取消
 * 
 * 
 */
class PopupCancelListener implements OnClickListener {
	final NavigationPopup popup;
	PopupCancelListener(NavigationPopup popup){
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		
		popup.dismiss(); 
	}
}
