/*
 * Cancel button of CertifyClickListener's prompt; it dismisses the dialog that listener stored on
 * the shared VerifyHead.
 */
package com.jalmetec.nci.components.myaccount;

import android.view.View;

class CertifyCancelListener implements View.OnClickListener {
    final CertifyClickListener certifyClick;

    CertifyCancelListener(CertifyClickListener certifyClickListener) {
        certifyClick = certifyClickListener;
    }

    @Override
    public void onClick(View v) {
        certifyClick.head.dialog.dismiss();
    }
}
