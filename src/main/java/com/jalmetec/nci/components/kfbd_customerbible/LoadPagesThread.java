/*
 * Downloads each pending image off the UI thread, then calls restartUpdate.
 */
package com.jalmetec.nci.components.kfbd_customerbible;

/**
 * 逐个下载待更新的图片
 *
 */
class LoadPagesThread extends Thread {
	
	final CustomerBibleActivity activity;

	LoadPagesThread(CustomerBibleActivity activity) {
		this.activity = activity;
	}
	
	public void run() {
		activity.finishedCount = 0;
		// Names and remarks pair by index. Once updateSuccess turns false, the remaining items are
		// skipped, but restartUpdate still runs.
		for (int i = 0; i < activity.pendingNames.size(); i++) {
			if(activity.updateSuccess){
				activity.downloadImage(activity.pendingNames.get(i),activity.pendingRemarks.get(i));
			}
		}
		activity.restartUpdate();//全部处理完成后回调
	}

}
