/*
 * Dismisses the dialog shown for handler message 1, then calls finish on
 * handler.activity.activity, the reference the dialog was built with.
 */
package com.jalmetec.nci.components.khxx_customerinforauth;

import android.view.View;

class ExitDialogClickListener implements View.OnClickListener{
	ExitDialogClickListener(CustomerInforAuthHandler customerInforAuthHandler) {
		this.handler = customerInforAuthHandler;
	}

	final CustomerInforAuthHandler handler;

	@Override
	public void onClick(View v) {
		handler.activity.messageDialog.dismiss();
		handler.activity.activity.finish();
	}}
