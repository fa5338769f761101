/*
 * Watches the six-digit trade password field of the surrender confirm screen. onTextChanged keeps
 * the current text in the shared hint field. afterTextChanged cuts input past six characters. On
 * the sixth character it encodes the password, closes the dialog and sends the surrender submit
 * request, whose reply goes to a SurrenderSubmitCallback that holds this watcher. Last, it shows
 * one row per entered character.
 */
package com.jalmetec.nci.components.zdtb_policysurrender;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.session.UserSession;

import java.util.HashMap;
import java.util.Map;

class PasswordInputWatcher implements TextWatcher {
	final PolicySurrenderConfirm confirm;
	private int selectionStart;
	private int selectionEnd;
	/**
	 * Set while the field is rewritten below, so the nested callback fired by setText returns at
	 * once instead of trimming again.
	 */
	private boolean trimming;

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}
	
	PasswordInputWatcher(PolicySurrenderConfirm _confirm){
		confirm = _confirm;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		confirm.hint = s;
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (trimming) {
			return;
		}
		selectionStart = confirm.passwordInput.getSelectionStart();
		selectionEnd = confirm.passwordInput.getSelectionEnd();
		if (confirm.hint.length() > 6) {
			DebugLog.Log("AnnuityReceiveDetail",
					"edittext输入情况,你输入的字数已经超过了限制！");
			trimming = true;
			// Removes the character before the cursor. With the cursor at 7 after a seventh
			// character is typed, delete(6, 7) drops it and the cursor goes back to 6.
			s.delete(selectionStart - 1, selectionEnd);
			int tempSelection = selectionStart - 1;
			confirm.passwordInput.setText(s);
			trimming = false;
			confirm.passwordInput.setSelection(tempSelection);
		}
		// With exactly six characters, the encoded password replaces the raw text in hint, and
		// hint then becomes the tradePwd parameter.
		if (confirm.hint.length() == 6) {
			String newpassword = null;
			try {
				String oldpassword = confirm.passwordInput.getText().toString();
				newpassword = ResponseDecoder.encode(oldpassword);
				confirm.hint = newpassword;
				confirm.passwordDialog.dismiss();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			Map<String, String> temp = new HashMap<>();
			temp.put("cid", UserSession.getInstance().getCid());
			temp.put("acctId", CustomerInfo.getInstance(confirm.hostActivity, null).getAcctID());
			temp.put("loginId", UserSession.getInstance().getUserName());
			temp.put("riskName", confirm.riskName);
			temp.put("sessionId", UserSession.getInstance().getSessionId());
			temp.put("contNo", confirm.policyNo);
			temp.put("tradePwd", confirm.hint.toString());
			temp.put("coreCid", CustomerInfo.getInstance(confirm.hostActivity, null).getUniCustmorId());
			String servicePara = JSON.toJSONString(temp);
			ServiceEngine.Request(confirm.hostActivity, "02_00_03_13_03_I01",
					"allPolicySurrenderSubmit",
					servicePara, new SurrenderSubmitCallback(this, confirm.hostActivity));

		}
		DebugLog.Log("AnnuityReceiveDetail", "您输入了" + confirm.hint.length() + "个字符");
		Log.e("edittext输入情况", "您输入了" + confirm.hint.length() + "个字符");
		// rows holds six views. With three characters typed, rows 0 to 2 are visible and 3 to 5
		// invisible.
		for (int i = 0; i < confirm.rows.length; i++) {
			if (i < confirm.hint.length()) {
				confirm.rows[i].setVisibility(View.VISIBLE);
			} else {
				confirm.rows[i].setVisibility(View.INVISIBLE);
			}
		}
	}
}
