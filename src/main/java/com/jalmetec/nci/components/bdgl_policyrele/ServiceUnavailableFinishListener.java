/*
 * Button handler for the service-unavailable dialog shown after a failed customer query. It
 * dismisses that dialog, then finishes the host activity.
 */
package com.jalmetec.nci.components.bdgl_policyrele;

import android.view.View;


class ServiceUnavailableFinishListener implements View.OnClickListener {

	final PolicyReleInforCallback parent;

	ServiceUnavailableFinishListener(PolicyReleInforCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		parent.dialog.dismiss();
		parent.infor.hostActivity.finish();

	}
}
