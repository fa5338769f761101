/*
 * Handles the resend-code button. It restarts the 120-second countdown, clears the typed code and
 * asks the server to send a new SMS for the fragment's policy. The reply goes to
 * ResendResponseCallback.
 */
package com.jalmetec.nci.components.sys_scan_eightbutton;

import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;

import java.util.Timer;

class ResendClickListener implements OnClickListener {
		final QRCode_Scan_Verify_Fragment fragment;

		ResendClickListener(QRCode_Scan_Verify_Fragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onClick(View v) {
			fragment.countdown = 120;
			fragment.resendButton.setEnabled(false);
			// VerifyHandler nulls timer and countdownTask when a countdown ends, so they are
			// recreated here when missing.
			if (fragment.timer == null) {
				fragment.timer = new Timer();
			}
			if (fragment.countdownTask == null) {
				fragment.countdownTask = new CountdownTask(fragment);
			}
			fragment.timer.schedule(fragment.countdownTask, 1000, 1000);
			fragment.codeInput.setText("");

			JSONObject jsonObject = new JSONObject();
			jsonObject.put("loginId", UserSession.getInstance().getUserName());
			jsonObject.put("sessionId", UserSession.getInstance().getSessionId());
			jsonObject.put("cid", UserSession.getInstance().getCid());
			jsonObject.put("password", UserSession.getInstance().getPassword());
			jsonObject.put("contNo", fragment.policyNo);
			// 日志中不输出密码与会话信息
			JSONObject logObject = (JSONObject) jsonObject.clone();
			logObject.remove("password");
			logObject.remove("sessionId");
			Log.i("tag", "jsonobject===" + logObject.toJSONString());
			ServiceEngine.Request(fragment.hostActivity, null,
					"reSendMsgCode", jsonObject.toJSONString(),
					new ResendResponseCallback(this, fragment.hostActivity));
		}
	}
