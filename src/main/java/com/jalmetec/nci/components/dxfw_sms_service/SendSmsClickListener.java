/*
 * Confirm handler for the send-SMS dialog: it opens the SMS composer with a fixed recipient number
 * and the chosen message text, then dismisses the dialog.
 */
package com.jalmetec.nci.components.dxfw_sms_service;

import android.content.DialogInterface;
import android.content.Intent;

class SendSmsClickListener implements DialogInterface.OnClickListener {
  final SmsServiceActivity activity;
  private final String smsBody;

  SendSmsClickListener(SmsServiceActivity activity, String smsBody) {
    this.activity = activity;
    this.smsBody = smsBody;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.putExtra("address", "5550100");
    
    // A body of "-1" is sent as empty text, and any other body is passed as is; smsBody must not
    // be null or equals throws.
    if (!smsBody.equals("-1")) {
      intent.putExtra("sms_body", smsBody);
    } else {
      intent.putExtra("sms_body", "");
    }

    intent.setType("vnd.android-dir/mms-sms");
    activity.startActivity(intent);
    dialog.dismiss();
  }
}
