/*
 * Watches incoming SMS broadcasts for the register screen. For a message from the expected sender
 * that contains the code phrase, it writes the four-character code into the activity's verify-code
 * input.
 */
package com.jalmetec.nci.framework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

/**
 * @brief SMS广播接收器
 */
class SmsReceiver extends BroadcastReceiver {

    final RegisterActivity activity;

    SmsReceiver(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Each pdus entry is one raw PDU byte array. A multipart message gives several
                // entries, and each part is checked on its own.
                Object[] pdus = (Object[]) bundle.get("pdus");
                for (Object pdu : pdus) {
                    SmsMessage message = SmsMessage.createFromPdu((byte[]) pdu);
                    String content = message.getMessageBody();
                    String numFrom = message.getOriginatingAddress();
                    // Only sender 90000 with the code phrase is accepted. The code is the 4
                    // characters right after the 6-character phrase, wherever it appears.
                    if ("90000".equals(numFrom) && content != null && content.contains("您的校验码为")) {
                        int start = content.indexOf("您的校验码为") + 6;
                        // This length check keeps substring from throwing. With the phrase at
                        // index 0, start is 6, so the message needs at least 10 characters.
                        if (content.length() >= start + 4) {
                            activity.verifyCodeInput.setText(content.substring(start, start + 4));
                        }
                    }
                }

            }
        }
    }
}
