/*
 * Cancel handler for the two-button continue dialog. It dismisses the dialog and calls the
 * fragment's onResume again.
 */
package com.jalmetec.nci.components.sys_scan_qr_code;

import android.view.View;

class ResumeScanListener implements android.view.View.OnClickListener {
    final ScanResultCallback parent;

    ResumeScanListener(ScanResultCallback scanResultCallback) {
        parent = scanResultCallback;
    }

    @Override
    public void onClick(View view) {
        parent.fragment.messageDialog.dismiss();
        parent.fragment.onResume();
    }
}
