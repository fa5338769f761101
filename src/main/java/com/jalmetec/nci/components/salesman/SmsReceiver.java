/*
 * Watches incoming SMS from the fixed sender. When a message contains the code marker, it copies
 * the four characters after the marker into the fragment's code field, which matches the
 * four-character length that SubmitClickListener requires.
 */
package com.jalmetec.nci.components.salesman;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

class SmsReceiver extends BroadcastReceiver {
	final SalesmanRegister register;

	SmsReceiver(SalesmanRegister register) {
		this.register = register;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				// 处理短信逻辑
				Object smsObjs[] = (Object[]) bundle.get("pdus");
				// Each PDU is one message part and is checked on its own.
				for (Object smsObj : smsObjs) {
					SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) smsObj);
					String sms = smsMessage.getMessageBody(); // 短信内容
					String phone = smsMessage.getOriginatingAddress(); // 手机号码
					
					if ("99900".equals(phone) && sms != null) {
						if (sms.contains("您的校验码为")) {
							// The four chars right after the six-character prefix, wherever
							// it appears in the body.
							int start = sms.indexOf("您的校验码为") + 6;
							// Keeps substring from throwing when fewer than four characters follow
							// the marker; for example, a marker at index 3 gives start 9, so the
							// body must be at least 13 characters long.
							if (sms.length() >= start + 4) {
								String returnCode = sms.substring(start, start + 4);
								register.codeInput.setText(returnCode);
							}
						}
					}
				}
			}
		}
	}
}
