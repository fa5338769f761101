/*
 * Message handler for CustomerBibleActivity's image download. Message 0 sets the progress maximum
 * from the activity's totalLength, and 1 sets the progress from the totalFinish extra. Message 2
 * cancels progress and shows a failure alert with finishActivity true. Message 3 re-checks the
 * files and reports completion when none is pending.
 */
package com.jalmetec.nci.components.kfbd_customerbible;

import android.os.Handler;
import android.os.Message;

class CustomerBibleHandler extends Handler {

    final CustomerBibleActivity activity;

    CustomerBibleHandler(CustomerBibleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:// 取得要下载的图片总数
                // Reads the activity field rather than the message's totalLength extra, and
                // narrows it to int.
                activity.progressDialog.setMax((int) activity.totalLength);
                break;
            case 1:// 表示现在已经完成下载的图片数
                long finishedLength = msg.getData().getLong("totalFinish");
                activity.progressDialog.setProgress((int) finishedLength);
                break;
            case 2:// 下载失败或发生异常
                activity.progressDialog.cancel();
                activity.showAlert("获取更新内容失败，暂无可阅读内容。", true);
                break;
            case 3:// 是否更新好了
                // If images are still missing, checkUpdate returns false and nothing happens here,
                // so the progress dialog stays open.
                if (activity.checkUpdate()) {
                    activity.progressDialog.cancel();
                    activity.showAlert("更新内容下载完毕", false);
                }
                break;
        }
    }
}
