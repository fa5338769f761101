/*
 * Button handler for the result-code 2 dialog. It dismisses the dialog, finishes the host
 * activity, and launches module "27" from that activity.
 */
package com.jalmetec.nci.components.bdgl_policyrele;

import android.view.View;

import com.jalmetec.nci.framework.ModuleLauncher;


class LaunchServiceFinishListener implements View.OnClickListener {
	final PolicyReleInforCallback parent;

	LaunchServiceFinishListener(PolicyReleInforCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		parent.dialog.dismiss();
		parent.infor.hostActivity.finish();
		ModuleLauncher.launchActivity(parent.infor.hostActivity, "27");
	}
}
