package com.jalmetec.nci.framework;

import android.view.View;

import java.io.File;

/**
 * "更新" of an optional update: opens the downloaded package in the installer and leaves the screen.
 */
class ActivityExitClickListener implements View.OnClickListener {

	private final QueryClickListener install;
	final VersionUpdateRunnable updateRunnable;

	ActivityExitClickListener(VersionUpdateRunnable updateRunnable, File apkFile) {
		this.updateRunnable = updateRunnable;
		this.install = new QueryClickListener(updateRunnable, apkFile);
	}

	@Override
	public void onClick(View v) {
		install.onClick(v);
		updateRunnable.activity.finish();
	}
}
