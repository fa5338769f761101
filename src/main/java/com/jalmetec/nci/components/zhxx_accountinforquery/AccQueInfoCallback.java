/*
 * Handles the account-info reply for AccQueFragment. A network failure or a decode error shows a
 * server-error dialog whose button dismisses it and pops back. ResultCode 0 copies seven fields of
 * the Account object into a fresh accountInfo map and then calls init to build the page. Any other
 * code except 99 shows ResultMsg with a button that finishes the activity.
 */
package com.jalmetec.nci.components.zhxx_accountinforquery;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

import java.util.HashMap;

class AccQueInfoCallback extends RequestCallback {
	final AccQueFragment fragment;
	/**
	 * Kept so AccQueDialogDismissListener can dismiss it.
	 */
	MessageDialog dialog;

	AccQueInfoCallback(AccQueFragment fragment, FragmentActivity hostActivity) {
		super(hostActivity);
		this.fragment = fragment;
	}

	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
		super.onFailure(error, msg);
		dialog = new MessageDialog(fragment.hostActivity,
				1, "确定", null,
				new AccQueDialogDismissListener(this), null, "提示", fragment.getResources()
				.getString(R.string.servererr));
		dialog.show();
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> responseInfo) {
		// The base class sees the response before this method decodes it.
		super.onSuccess(responseInfo);

		String result = null;
		try {
			result = ResponseDecoder.decode(responseInfo.result.toString());
		} catch (Exception e) {
			e.printStackTrace();
			dialog = new MessageDialog(fragment.hostActivity,
					1, "确定", null,
					new AccQueDialogDismissListener(this), null, "提示", fragment.getResources()
					.getString(R.string.servererr));
			dialog.show();
			return;
		}
		DebugLog.Log("AccQueFragment", "result----->" + result);

		// A null decoded result or a null parsed body ends here with no dialog and an empty screen.
		if (result == null) {
			return;
		}
		JSONObject requestContent = JSON.parseObject(result);
		if (requestContent == null) {
			return;
		}
		String opeDesc = (String) requestContent.get("ResultMsg");
		// Both values must be JSON strings for these casts to succeed.
		String state = (String) requestContent.get("ResultCode");
		if ("0".equals(state)) {
			// Account must be present when ResultCode is 0. getString yields null for a missing
			// key, which then shows as a null value in the summary.
			JSONObject root = (JSONObject) requestContent.get("Account");
			fragment.accountInfo = new HashMap<String, String>();
			fragment.accountInfo.put("accType", root.getString("accType"));
			fragment.accountInfo.put("accName", root.getString("accName"));
			fragment.accountInfo.put("accFoundDate", root.getString("accFoundDate"));
			fragment.accountInfo.put("contNo", root.getString("contNo"));
			fragment.accountInfo.put("valueTotal", root.getString("valueTotal"));
			fragment.accountInfo.put("balaDate", root.getString("balaDate"));
			fragment.accountInfo.put("insuAccNo",root.getString("insuAccNo"));
			// init runs only after accountInfo is filled, because it reads the map for the summary
			// rows and the query button needs it.
			fragment.init(fragment.rootView, "账户查询详情");
		} else if (!"99".equals(state)) {
			dialog = new MessageDialog(fragment.hostActivity,
					1, "确定",
					null, new AccQueFinishListener(this), null, "提示", opeDesc);
			dialog.show();
		}
	}


}
