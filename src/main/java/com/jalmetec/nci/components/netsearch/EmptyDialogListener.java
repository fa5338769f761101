/*
 * A dialog button handler whose click runs no code; it only holds the NetSearch it was built with.
 */
package com.jalmetec.nci.components.netsearch;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class EmptyDialogListener implements OnClickListener{
	final NetSearch search;
	EmptyDialogListener(NetSearch search){
		this.search=search;
	} 
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
}
