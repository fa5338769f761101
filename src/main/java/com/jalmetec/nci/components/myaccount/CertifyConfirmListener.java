/*
 * Confirm button of CertifyClickListener's prompt: it dismisses head.dialog first, then launches
 * module code 10018 from the header's host activity.
 */
package com.jalmetec.nci.components.myaccount;

import android.view.View;

import com.jalmetec.nci.framework.ModuleLauncher;

class CertifyConfirmListener implements View.OnClickListener {
    final CertifyClickListener certifyClick;

    CertifyConfirmListener(CertifyClickListener certifyClickListener) {
        certifyClick = certifyClickListener;
    }

    @Override
    public void onClick(View v) {
        certifyClick.head.dialog.dismiss();
        ModuleLauncher.launchActivity(certifyClick.head.hostActivity, "10018");
    }
}
