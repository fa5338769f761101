/*
 * Runnable that shows an update dialog for a downloaded APK and stores it in activity.dialog. When
 * mustUpdate is "1", the first button gets an InstallApkClickListener and the second exits the
 * app. Otherwise, the first button gets an InstallApkAndFinishClickListener and the second has no
 * listener. The message puts the version name on one line and the update log on the next.
 */
package com.jalmetec.nci.framework;

import java.io.File;

import com.jalmetec.nci.common.view.MessageDialog;

class VersionUpdateRunnable implements Runnable {
	
	private final String mustUpdate;
	private final String versionName;
	private final String updateLog;
	private final File apkFile;
	final BaseFragmentActivity activity;
	
	VersionUpdateRunnable(BaseFragmentActivity activity, String mustUpdate, String versionName, String updateLog, File apkFile) {
		this.activity = activity;
		this.mustUpdate = mustUpdate;
		this.versionName = versionName;
		this.updateLog = updateLog;
		this.apkFile = apkFile;
	}

	public void run() {
		// mustUpdate must not be null. Any value other than "1" gives the optional-update dialog.
		if (mustUpdate.equals("1")) {
			activity.dialog = new MessageDialog(activity.activity, 2, "更新", "以后再说",
					new InstallApkClickListener(this, apkFile), 
	    			new ExitAppClickListener(this), "软件更新", "发现新版本，请更新！" + versionName + "\n"
							+ updateLog);
			activity.dialog.show();
		} else {
			activity.dialog = new MessageDialog(activity.activity, 2, "更新", "以后再说",
					new InstallApkAndFinishClickListener(this, apkFile), null, "软件更新", "发现新版本，请更新！" + versionName + "\n"
							+ updateLog);
			activity.dialog.show();
		}
	}
	
}
