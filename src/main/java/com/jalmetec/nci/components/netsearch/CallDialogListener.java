/*
 * Dialog button handler that ignores which button was pressed and starts an ACTION_CALL intent for
 * the phone number given at construction.
 */
package com.jalmetec.nci.components.netsearch;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.net.Uri;

class CallDialogListener implements OnClickListener{
	final NetSearch search;
	private final String phone;
	CallDialogListener(NetSearch search,String phone){
		this.search=search;
		this.phone=phone;
	} 
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// ACTION_CALL places the call directly, which needs the CALL_PHONE permission.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
		search.startActivity(intent);
	}
}
