/*
 * Click handler shaped like CertifyClickListener but opening the loan module. While certInfo is
 * null nothing happens. A certified user gets module code 10002 through ModuleLauncher. Anyone
 * else gets the continue/later prompt.
 */
package com.jalmetec.nci.components.myaccount;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.components.dkxx_loaninfor.LoanInforActivity;
import com.jalmetec.nci.framework.ModuleLauncher;

class LoanInfoClickListener implements View.OnClickListener {
    final VerifyHead head;

    LoanInfoClickListener(VerifyHead verifyHead) {
        head = verifyHead;
    }

    @Override
    public void onClick(View v) {
        if (AccountStatus.certInfo != null) {
            if (AccountStatus.certInfo.sertificationStatus()) {
                Intent intent = new Intent(head.hostActivity, LoanInforActivity.class);
                ModuleLauncher.launchActivity(head.hostActivity, "10002");
            } else {
                MessageDialog messageDialog = new MessageDialog(head.hostActivity, 2, "继续", "下次再说", new LoanConfirmListener(LoanInfoClickListener.this), new LoanCancelListener(LoanInfoClickListener.this), "提示", head.getResources().getString(R.string.sertification_nopromit));
                // Storing the dialog on the header before show lets LoanConfirmListener and
                // LoanCancelListener reach it through head.
                head.dialog = messageDialog;
                messageDialog.show();
            }
        }
    }
}
