/*
 * Negative-button handler for the send-SMS confirmation dialog; tapping it only dismisses the
 * dialog, and no message is sent.
 */
package com.jalmetec.nci.components.dxfw_sms_service;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
  final SmsServiceActivity activity;
  
  CancelDialogListener(SmsServiceActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
