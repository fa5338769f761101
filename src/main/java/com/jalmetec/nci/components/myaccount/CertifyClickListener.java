/*
 * Click handler gated on the static AccountStatus.certInfo, and nothing happens while it is null.
 * A certified user triggers a PaySdk.accountInfo request. Anyone else gets a continue/later
 * prompt, stored in head.dialog so that its confirm and cancel listeners can close it.
 */
package com.jalmetec.nci.components.myaccount;

import android.view.View;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.MessageDialog;
import com.dalrotia.xinhuapay.cert.PaySdk;

class CertifyClickListener implements View.OnClickListener {
    final VerifyHead head;

    CertifyClickListener(VerifyHead verifyHead) {
        head = verifyHead;
    }

    @Override
    public void onClick(View v) {
        if (null != AccountStatus.certInfo) {
            if (AccountStatus.certInfo.sertificationStatus()) {
                // Integer.parseInt throws NumberFormatException when the account ID is not a plain
                // decimal int.
                PaySdk.accountInfo(head.hostActivity, Integer.parseInt(AccountStatus.certInfo.getAcctID()), new AccountInfoCallback(CertifyClickListener.this));
            } else {
                MessageDialog messageDialog = new MessageDialog(head.hostActivity, 2, "继续", "下次再说", new CertifyConfirmListener(CertifyClickListener.this), new CertifyCancelListener(CertifyClickListener.this), "提示", head.getResources().getString(R.string.sertification_nopromit));
                head.dialog = messageDialog;
                messageDialog.show();
            }
        }
    }
}
