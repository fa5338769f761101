package com.jalmetec.nci.framework;

import android.view.View;

import java.io.File;

/**
 * "更新" of an optional update: opens the downloaded package in the installer and leaves the screen.
 */
class InstallApkAndFinishClickListener implements View.OnClickListener {

	private final InstallApkClickListener install;
	final VersionUpdateRunnable updateRunnable;

	InstallApkAndFinishClickListener(VersionUpdateRunnable updateRunnable, File apkFile) {
		this.updateRunnable = updateRunnable;
		this.install = new InstallApkClickListener(updateRunnable, apkFile);
	}

	@Override
	public void onClick(View v) {
		install.onClick(v);
		updateRunnable.activity.finish();
	}
}
