/*
 * Watches the trade-password field in the amount page's dialog. afterTextChanged trims input
 * beyond six characters, sends the payable request with the encoded password once six are present,
 * and shows one row view per character. onTextChanged must run first, because it stores the text
 * that afterTextChanged measures.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.image.DebugLog;

import java.util.HashMap;

class PasswordTextWatcher implements TextWatcher {
	final PolicyLoanCreditAmount amount;

	PasswordTextWatcher(PolicyLoanCreditAmount amount) {
		this.amount = amount;

	}

	// 保存输入的字符
	private CharSequence temp;

	// 记录光标的位置
	private int editStart;

	private int editEnd;

	public void onTextChanged(CharSequence s, int start, int before, int count) {
		temp = s;
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	public void afterTextChanged(Editable s) {
		editStart = amount.passwordInput.getSelectionStart();// 光标开始位置
		editEnd = amount.passwordInput.getSelectionEnd();// 光标结束位置

		// 超过六位时删除多余的字符
		if (temp.length() > 6) {
			DebugLog.Log("AnnuityReceiveDetail", "edittext输入情况,你输入的字数已经超过了限制！");
			// Deletes from one before the cursor to the selection end; with a seventh character
			// typed at the end, the cursor is 7 and range 6 to 7 goes.
			s.delete(editStart - 1, editEnd);
			// 拿出光标当前的位置
			int tempSelection = editStart;
			// setText runs this watcher again with the shortened text.
			amount.passwordInput.setText(s);
			amount.passwordInput.setSelection(tempSelection);

		}

		// 六位密码输入完成后发起请求
		if (temp.length() == 6) {
			try {

				String password = amount.passwordInput.getString();
				String encodedPassword = com.jalmetec.nci.common.net.ResponseDecoder.encode(
						password);

				temp = encodedPassword;
				// The password dialog closes before the request is sent, so a retry needs it
				// reopened through the firstLoad guard.
				amount.loadingDialog.dismiss();// 隐藏键盘

				HashMap<String, String> params = new HashMap<String, String>();
				params.put("cid", UserSession.getInstance().getCid());
				params.put("coreCid", CustomerInfo.getInstance(amount.activity, null)
						.getUniCustmorId());
				params.put("acctId", CustomerInfo.getInstance(amount.activity, null)
						.getAcctID());
				params.put("loginId", UserSession.getInstance().getUserName());
				params.put("riskName", amount.riskName);
				params.put("sessionId", UserSession.getInstance().getSessionId());
				params.put("contNo", amount.contNo);
				params.put("tradePwd", temp.toString());
				// inputMoney comes from amountInfo's loanCapital entry, not from any input field.
				params.put("inputMoney", amount.amountInfo.get("loanCapital"));// 传递当前输入金额到
																					// 服务器
				System.out.println("loanCapital++"
						+ amount.amountInfo.get("loanCapital"));

				String data = JSON.toJSONString(params);
				ServiceEngine.Request(amount.activity,
						"02_00_03_07_03_I01", "renewloanPayable",
						data, new IndentQueryCallback(this, amount.activity));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// 进行图片控制

		for (int i = 0; i < amount.rows.length; i++) {
			if (i < temp.length()) {
				amount.rows[i].setVisibility(View.VISIBLE);
			} else {
				amount.rows[i].setVisibility(View.INVISIBLE);
			}
		}

	}
}
