/*
 * Handles the reply to the mobile phone change request. It closes the progress dialog on both
 * failure and success. On a success reply with ResultCode "0", it starts the payment SDK's mobile
 * number change with the returned order number and account id.
 */
package com.jalmetec.nci.components.zhgl_accountmanage;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.dalrotia.xinhuapay.cert.PaySdk;

class MobileChangeQueryCallback extends RequestCallback {
	final AccountManageFragment fragment;
	
	MobileChangeQueryCallback(AccountManageFragment _fragment, FragmentActivity activity){
		super(activity);
		fragment = _fragment;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		super.onFailure(error, msg);
		canclDialog();
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		canclDialog();

		String result = null;
		try {
			result = ResponseDecoder.decode(responseInfo.result.toString());
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		DebugLog.Log("", "result---->" + result);
		// A body that fails to decode, or that parses to null, ends handling here with no message.
		if (result == null || JSONObject.parseObject(result) == null) {
		    return;
		}
		JSONObject json = JSONObject.parseObject(result);
		JSONObject indentDetail = (JSONObject) json.get("IndentDetail");
		String code = json.getString("ResultCode");
		String msg = json.getString("ResultMsg");
		// Codes other than "0" end here with nothing shown.
		if ("0".equals(code)) {
			DebugLog.Log("AccountManageFragment", "商户定单----" +
			        ">" + indentDetail.getString("indentNo") + "/支付平台账户---->" +
							Integer.parseInt(AccountManageFragment.accountInfo.getAcctID()));
			// Reads the static accountInfo, which MobilePhoneClickListener checked was non-null
			// before the request was sent.
			PaySdk.changeMobileNum(fragment.hostActivity, indentDetail.getString("indentNo"),
					Integer.parseInt(AccountManageFragment.accountInfo.getAcctID()),
					new ChangeMobileCallback(this));
		}
	}
}
