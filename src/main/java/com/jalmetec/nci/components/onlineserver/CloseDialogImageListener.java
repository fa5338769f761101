/*
 * Closes the image preview dialog through MyImageView's own ImageClickListener callback, the
 * counterpart of CloseDialogClickListener for the custom click hook.
 */
package com.jalmetec.nci.components.onlineserver;

import android.app.AlertDialog;
import android.util.Log;

class CloseDialogImageListener implements ImageClickListener {
    private final AlertDialog dlg;
    final ImagePreviewClickListener owner;
    CloseDialogImageListener(ImagePreviewClickListener imagePreviewClickListener, AlertDialog dlg) {
        this.owner = imagePreviewClickListener;
        this.dlg = dlg;
    }

    @Override
    public void onClickImagView() {
        Log.i("onclick", "dianjil2222 ");
        dlg.dismiss();
    }
}
