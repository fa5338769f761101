/*
 * Created on the click's thread and bound to its Looper; for what 0 it takes name and phone from
 * the Bundle in obj and calls showServicePerson, and other codes are ignored.
 */
package com.jalmetec.nci.common.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class ServicePersonHandler extends Handler {

	final ServicePersonClickListener owner;
	
	ServicePersonHandler(ServicePersonClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 0) {
			Bundle data = (Bundle) msg.obj;
			String name = data.getString("name");
			String phone = data.getString("phone");
			owner.showServicePerson(name, phone);
		}
	}
	
}
