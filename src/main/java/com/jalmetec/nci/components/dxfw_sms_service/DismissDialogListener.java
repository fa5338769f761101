/*
 * Negative-button handler for the call confirmation dialog; tapping it only dismisses the dialog,
 * and no call is placed.
 */
package com.jalmetec.nci.components.dxfw_sms_service;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
  final SmsServiceActivity activity;
  
  DismissDialogListener(SmsServiceActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
