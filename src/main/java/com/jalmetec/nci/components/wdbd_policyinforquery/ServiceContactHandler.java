/*
 * Handler that acts only on what=0 messages. It reads "name" and "phone" from the Bundle in obj
 * and passes them to the listener's showPersonDialog, on the looper of the thread that created it.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class ServiceContactHandler extends Handler {

	final PolicyItemButtonListener listener;

	ServiceContactHandler(PolicyItemButtonListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 0) {
			Bundle bundle = (Bundle) (msg.obj);
			String pername = bundle.getString("name");
			String perphone = bundle.getString("phone");
			listener.showPersonDialog(pername, perphone);
		}
	}

}
