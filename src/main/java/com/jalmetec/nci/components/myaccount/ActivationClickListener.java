/*
 * Click handler that launches the module registered under code 10018 from the verify header's host
 * activity through ModuleLauncher.
 */
package com.jalmetec.nci.components.myaccount;

import android.view.View;

import com.jalmetec.nci.framework.ModuleLauncher;

class ActivationClickListener implements View.OnClickListener {
    final VerifyHead head;

    ActivationClickListener(VerifyHead verifyHead) {
        head = verifyHead;
    }

    @Override
    public void onClick(View v) {
        ModuleLauncher.launchActivity(head.hostActivity,"10018");
    }
}
