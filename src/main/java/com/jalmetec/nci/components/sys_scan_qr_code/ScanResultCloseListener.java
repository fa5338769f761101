/*
 * Closes the scan screen from the fragment's dialog. It returns fragment.result under the
 * "scanResult" extra with result code 1, then finishes the activity.
 */
package com.jalmetec.nci.components.sys_scan_qr_code;

import android.content.Intent;
import android.view.View;

class ScanResultCloseListener implements android.view.View.OnClickListener {
    final QRCode_Scan_Fragment fragment;

    ScanResultCloseListener(QRCode_Scan_Fragment qrCodeScanFragment) {
        fragment = qrCodeScanFragment;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the activity finishes.
        fragment.dialog.dismiss();

        Intent intent = new Intent();
        intent.putExtra("scanResult", fragment.result);
        fragment.getActivity().setResult(1, intent);
        fragment.getActivity().finish();
    }
}
