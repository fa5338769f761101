/*
 * Confirm button of the bank-card dialog on the receivable page: it starts the payment SDK
 * account-info request and then closes the dialog.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.view.View;

import com.jalmetec.nci.common.session.CustomerInfo;

class ReceivableConfirmClickListener
    implements android.view.View.OnClickListener
{

    ReceivableConfirmClickListener(PolicyLoanCreditReceivable receivable)
    {
        this.receivable = receivable;
    }

    @Override
    public void onClick(View view)
    {
        // Makes the fragment pop itself on its next onResume.
        receivable.popOnResume = true;
        // getAcctID must hold a decimal integer, or Integer.parseInt throws before the dialog is
        // dismissed.
        com.dalrotia.xinhuapay.cert.PaySdk.accountInfo(receivable.hostActivity, Integer.parseInt(CustomerInfo.getInstance(receivable.hostActivity, null).getAcctID()), new AccountInfoCallback(this));
        receivable.bankCardDialog.dismiss();
    }

    final PolicyLoanCreditReceivable receivable;
}
