/*
 * Closes the full-screen image dialog when the image view itself is clicked.
 * ImagePreviewClickListener attaches it next to CloseDialogImageListener, so either click path
 * closes the same dialog.
 */
package com.jalmetec.nci.components.onlineserver;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

/**
 * 点击关闭dialog
 * 
 * 
 */
class CloseDialogClickListener implements View.OnClickListener {

    /**
     * The dialog this listener closes; it is fixed when the listener is built.
     */
    private final AlertDialog dlg;
     final ImagePreviewClickListener owner;

	 CloseDialogClickListener(ImagePreviewClickListener imagePreviewClickListener, AlertDialog dlg) {
        this.owner = imagePreviewClickListener;
        this.dlg = dlg;
    }

    @Override
    public void onClick(View v) {
        Log.i("onclick", "dianjil1111 ");
        dlg.dismiss();
    }
}
