package com.jalmetec.nci.components.kfbd_customerbible;

import android.content.DialogInterface;

/**
 * 完成对话框监听器
 *
 */
class FinishDialogListener implements DialogInterface.OnClickListener {

    final CustomerBibleActivity activity;

    private final boolean finishOnCancel;//为false时先打开手册

    FinishDialogListener(CustomerBibleActivity activity,
                         boolean finishOnCancel) {
        this.activity = activity;
        this.finishOnCancel = finishOnCancel;
    }

    /**
     * The button index is ignored. With finishOnCancel false, the manual opens; otherwise the
     * current activity is finished.
     */
    public void onClick(DialogInterface dialog, int which) {
        if (!finishOnCancel) {
            activity.openManualBible();
        } else {
            activity.activity.finish();//结束当前activity
        }
    }

}
