/*
 * Validates the form and sends customerInfoSubmit. It gathers the code and number of each visible
 * ID row into comma-joined lists, checks an ID card number when the last-built type label names an
 * ID card, takes name and birthday according to mode, sets sex from sexText, and posts everything
 * with the session credentials, handing the reply to AuthCallback.
 */
package com.jalmetec.nci.components.khxx_customerinforauth;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.image.PhoneValidator;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;

import java.util.HashMap;
import java.util.Map;

class SubmitClickListener implements View.OnClickListener{
	SubmitClickListener(CustomerInforAuthActivity customerInforAuthActivity) {
		this.activity = customerInforAuthActivity;
	}
	final CustomerInforAuthActivity activity;

	@Override
	public void onClick(View v) {

		// Reset so that repeated taps don't append to the previous attempt's lists.
		activity.idTypes = "";
		activity.idNos = "";
		/***** 获取所有ID ****/
		for (int i = 0; i < activity.idInputContainer.getChildCount(); i++) {
			// Visible rows are the chosen types, and row i maps to codeList.get(i); the first
			// empty number stops submission with a toast.
			if (activity.idInputContainer.getChildAt(i)
					.getVisibility() == View.VISIBLE) {
				EditText editId = (EditText) activity.idInputContainer
						.getChildAt(i).findViewById(R.id.et_input);
				String idno = editId.getText().toString().trim();
				if (idno.equals("")) {
					Toast.makeText(activity, "证件号码不能为空！",
							Toast.LENGTH_SHORT).show();
					return;
				} else {
					activity.idTypes += activity.codeList.get(i)
							.getCode()
							+ ",";
					activity.idNos += idno + ",";
				}
			}
		}
		if (activity.idTypes.equals("")
				|| activity.idNos.equals("")) {
			Toast.makeText(activity, "请添加证件！",
					Toast.LENGTH_SHORT).show();
			return;
		} else {
			// Strips the trailing comma, e.g. codes A and B with numbers 1 and 2 become "A,B" and
			// "1,2".
			activity.idTypes = activity.idTypes.substring(0,
					activity.idTypes.length() - 1);
			activity.idNos = activity.idNos.substring(0,
					activity.idNos.length() - 1);
		}
		/******************/
		String iden = activity.idTypeText.getText().toString();
		// The format check reads row 0's input, under the label idTypeText last received in
		// buildIdInputs.
		if (iden.equals("身份证")) {
			EditText editId = (EditText) activity.idInputContainer
					.getChildAt(0).findViewById(R.id.et_input);
			String idno = editId.getText().toString().trim();
			if (!PhoneValidator.isIDCardNo(idno)) {
				Toast.makeText(activity, "身份证格式有误！",
						Toast.LENGTH_SHORT).show();
				return;
			}
		}

		/******* 姓名，生日，性别 *******/
		if (activity.mode == 0) {

			// Mode 0 takes values already displayed from the server or the auth user; they are not
			// checked for emptiness.
			activity.name = activity.nameText.getText().toString().trim();
			activity.birthday = activity.birthdayText.getText().toString().trim();
		} else if (activity.mode == 1) {
			activity.name = activity.nameEdit.getText().toString().trim();
			activity.birthday = activity.birthdayPicker.getText().toString().trim();

			// 姓名，生日不能为空
			if (activity.name.equals("")) {
				Toast.makeText(activity, "请输入姓名！", Toast.LENGTH_SHORT)
						.show();
				return;
			} else if (activity.birthday.equals("") || activity.birthday == null) {
				Toast.makeText(activity, "请选择生日！", Toast.LENGTH_SHORT)
						.show();
				return;
			}
		}
		// 性别
		if (activity.sexText.getText().toString().equals("女")) {
			// The sexText label overrides the slider value; if it reads neither label, the earlier
			// sex value stands.
			activity.sex = "1";
		} else if (activity.sexText.getText().toString().equals("男")) {
			activity.sex = "0";
		}
		/***********************/
		UserSession session = UserSession.getInstance();

		Map<String, String> in = new HashMap<String, String>();

		in.put("cid", session.getCid());
		in.put("loginId", session.getUserName());
		in.put("sessionId", session.getSessionId());
		in.put("password", session.getPassword());// 密码

		// Both lists go as single comma-joined strings under idtype and idno, with codes and
		// numbers in matching order.
		in.put("birthday", activity.birthday);
		in.put("name", activity.name);
		in.put("sex", activity.sex);
		in.put("idtype", activity.idTypes);
		in.put("idno", activity.idNos);

		String servicePara = JSON.toJSONString(in);

		// 日志中不输出密码和会话ID
		Map<String, String> logPara = new HashMap<String, String>(in);
		logPara.remove("password");
		logPara.remove("sessionId");
		DebugLog.Log(CustomerInforAuthActivity.TAG, "servicePara提交----->" + JSON.toJSONString(logPara));

		// The reply is handled by AuthCallback, which receives this listener and the host activity
		// reference.
		ServiceEngine.Request(activity.activity, "02_00_05_01_02_I01",
				"customerInfoSubmit", servicePara, new AuthCallback(this,
						activity.activity));

	}
}
