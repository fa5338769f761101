/*
 * Handles the download confirmation button: it closes the prompt, prepares a horizontal progress
 * dialog on the activity, then calls bindListeners.
 */
package com.jalmetec.nci.components.kfbd_customerbible;

import android.app.ProgressDialog;
import android.content.DialogInterface;

/**
 * 确认下载点击监听器
 *
 */
class DownloadConfirmListener implements DialogInterface.OnClickListener {

    final CustomerBibleActivity activity;

    DownloadConfirmListener(CustomerBibleActivity activity){
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();//关闭确认下载的窗口
        //实例化进度条
        activity.progressDialog = new ProgressDialog(activity.activity);
        activity.progressDialog.setTitle("正在下载");
        activity.progressDialog.setMessage("请稍候……");
        //设置进度条为水平显示
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.bindListeners();
    }

}
