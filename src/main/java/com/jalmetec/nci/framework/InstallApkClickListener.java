/*
 * On click, dismisses the update dialog of the runnable's activity, then sends an ACTION_VIEW
 * intent for the downloaded file with the package-archive MIME type, which the system installer
 * handles.
 */
package com.jalmetec.nci.framework;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * "更新" of the forced update: opens the downloaded package in the system installer.
 */
class InstallApkClickListener implements View.OnClickListener {

	final VersionUpdateRunnable updateRunnable;
	private final File apkFile;

	InstallApkClickListener(VersionUpdateRunnable updateRunnable, File apkFile) {
		this.updateRunnable = updateRunnable;
		this.apkFile = apkFile;
	}

	@Override
	public void onClick(View v) {
		updateRunnable.activity.dialog.dismiss();
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Uri.fromFile gives a file URI, and the MIME type is what routes the intent to the
		// installer.
		intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
		updateRunnable.activity.startActivity(intent);
	}
}
