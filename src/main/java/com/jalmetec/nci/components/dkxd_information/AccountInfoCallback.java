/*
 * Receives the result of the payment SDK account-info request started from the bank-card dialog,
 * and keeps the confirm listener that issued it.
 */
package com.jalmetec.nci.components.dkxd_information;

class AccountInfoCallback
    implements com.dalrotia.xinhuapay.cert.ResultCallback
{

    AccountInfoCallback(ReceivableConfirmClickListener confirmClickListener)
    {
        confirmListener = confirmClickListener;
    }

    @Override
    public void onResult(com.dalrotia.xinhuapay.cert.CallbackResult result)
    {
    }

    final ReceivableConfirmClickListener confirmListener;
}
