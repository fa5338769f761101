/*
 * Handles the confirm button on the verification screen. It reads the typed SMS code and refuses
 * an empty one with a short toast. Otherwise it sends the code, the session fields and the policy
 * number to the server, and VerifyResponseCallback handles the reply.
 */
package com.jalmetec.nci.components.sys_scan_eightbutton;

import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;

/**
 * 短信验证
 * 
 */
class SendCodeClickListener implements OnClickListener {
		final QRCode_Scan_Verify_Fragment fragment;

		SendCodeClickListener(QRCode_Scan_Verify_Fragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onClick(View v) {
			// Trimming means a code made only of spaces counts as empty.
			String verifyCode = fragment.codeInput.getText().toString().trim();
			if (verifyCode == null || verifyCode.equals("")) {
				Toast.makeText(fragment.hostActivity, "输入的验证码不能为空",
						Toast.LENGTH_SHORT).show();
				return;
			}
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("loginId", UserSession.getInstance().getUserName());
			jsonObject.put("sessionId", UserSession.getInstance().getSessionId());
			jsonObject.put("cid", UserSession.getInstance().getCid());
			jsonObject.put("password", UserSession.getInstance().getPassword());
			jsonObject.put("contNo", fragment.policyNo);
			jsonObject.put("msgCode", verifyCode);
			// 日志中不输出密码与会话信息
			JSONObject logObject = (JSONObject) jsonObject.clone();
			logObject.remove("password");
			logObject.remove("sessionId");
			Log.i("tag", "jsonObject===" + logObject.toJSONString());
			ServiceEngine.Request(fragment.hostActivity, null,
					"verifyMsgContQRcode", jsonObject.toJSONString(),
					new VerifyResponseCallback(this, fragment.hostActivity));
		}
	}
