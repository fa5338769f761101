package com.jalmetec.nci.components.sys_scan_qr_code;

import android.view.View;

/**
 * dialog确认按钮点击事件
 */
class DialogConfirmListener implements View.OnClickListener {

    final ScanCallback owner;

    DialogConfirmListener(ScanCallback callback) {
        owner = callback;
    }

    @Override
    public void onClick(View v) {
        // This requires messageDialog to be set by ScanCallback. It is dismissed before the
        // fragment is resumed.
        owner.scanFragment.messageDialog.dismiss();
        owner.scanFragment.onResume();
    }
}
