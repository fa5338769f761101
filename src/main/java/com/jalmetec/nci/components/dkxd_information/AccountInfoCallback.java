package com.jalmetec.nci.components.dkxd_information;

/**
 * Receives the result of the account-info call made by ReceivableConfirmClickListener.
 */
class AccountInfoCallback
    implements com.dalrotia.xinhuapay.b.b
{

    AccountInfoCallback(ReceivableConfirmClickListener confirmClickListener)
    {
        confirmListener = confirmClickListener;
    }

    @Override
    public void onResult(com.dalrotia.xinhuapay.b.w result)
    {
    }

    final ReceivableConfirmClickListener confirmListener;
}
