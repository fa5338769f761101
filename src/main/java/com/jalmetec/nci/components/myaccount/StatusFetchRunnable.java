/*
 * Loads customer info into the static AccountStatus.certInfo and dismisses the progress dialog. It
 * posts message 0 only when info came back; failures reach the handler through
 * StatusFailureCallback.
 */
package com.jalmetec.nci.components.myaccount;

import com.jalmetec.nci.common.session.CustomerInfo;

class StatusFetchRunnable implements Runnable {
    final AccountStatus status;

    StatusFetchRunnable(AccountStatus accountStatus) {
        status = accountStatus;
    }

    @Override
    public void run() {
        AccountStatus.certInfo = CustomerInfo.getInstance(status.hostActivity, new StatusFailureCallback(this));
        try {
            // Wrapped so that an error from dismiss cannot stop the success message.
            status.progressDialog.dismiss();
        } catch (Exception e) {
        }
        System.out.println("mSertificatonInfor---33//////////////---" + AccountStatus.certInfo);
        if (AccountStatus.certInfo != null) {
            status.handler.sendEmptyMessage(0);
        }
    }
}
