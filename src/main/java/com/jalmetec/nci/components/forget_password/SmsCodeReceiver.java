/*
 * Watches incoming SMS broadcasts and, when a message from one fixed sender contains the code
 * phrase, copies the four characters after it into the owning screen's code field. The owner is
 * passed to the constructor, and its text field is the only thing the receiver changes.
 */
package com.jalmetec.nci.components.forget_password;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

/**
 * 短信监听
 */
class SmsCodeReceiver extends BroadcastReceiver {
	
	final ForgetPasswordWaySelect owner;
	
	/**
	 * 收到广播后回调，进行获取验证码
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
			Bundle bundle = intent.getExtras();
			if(bundle != null) {
				Object[] pdus = (Object[])bundle.get("pdus");
				Object[] pduArray;
				int pduCount = (pduArray = pdus).length;
				// Each PDU is decoded and checked on its own, so a later matching PDU in the same
				// broadcast writes the field again.
				for(int j = 0; j<pduCount; j++) {
					Object pdu = pduArray[j];
					SmsMessage sms = SmsMessage.createFromPdu((byte[])pdu);
					String message = sms.getMessageBody();
					String from = sms.getOriginatingAddress();
					if("99999".equals(from) && message != null && message.contains("您的校验码为")) {
						// The four characters right after the six-character phrase, wherever
						// it appears in the message.
						int start = message.indexOf("您的校验码为") + 6;
						// Guards the substring against a message that ends too soon: if the phrase
						// starts at index 10, start is 16 and the message needs at least 20
						// characters.
						if(message.length() >= start + 4) {
							owner.smsCodeEdit.setText(message.substring(start, start + 4));
						}
					}
				}
			}
		}
	}
	
	SmsCodeReceiver(ForgetPasswordWaySelect waySelect) {
		owner = waySelect;
	}
}
