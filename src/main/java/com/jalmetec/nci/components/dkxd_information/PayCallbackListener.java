/*
 * Receives the result callback of the payment library's certification step for a bank card bind
 * click listener; onResult ignores the result.
 */
package com.jalmetec.nci.components.dkxd_information;

class PayCallbackListener implements com.dalrotia.xinhuapay.cert.ResultCallback {

  final TrialBankCardBindClickListener holder;
  
  PayCallbackListener(TrialBankCardBindClickListener holder) {
    this.holder = holder;
  }

  @Override
  public void onResult(com.dalrotia.xinhuapay.cert.CallbackResult result) {

  }

}
