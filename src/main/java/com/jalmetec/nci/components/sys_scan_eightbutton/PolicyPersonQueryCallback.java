/*
 * Handles the reply to the policy service-person query. The response text is decoded first. A
 * ResultCode of "0" passes the returned name and phone to showServicePerson. Any other code shows
 * the server's ResultMsg in a MessageDialog, but only when that message is non-empty.
 */
package com.jalmetec.nci.components.sys_scan_eightbutton;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

/**
 * 通过保单号查询业务员
 * 
 */
class PolicyPersonQueryCallback extends RequestCallback {
	final QRCode_Scan_EightButton_Fragment fragment;
	private MessageDialog dialog;

	PolicyPersonQueryCallback(QRCode_Scan_EightButton_Fragment fragment,
			FragmentActivity hostActivity) {
		super(hostActivity);
		this.fragment=fragment;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		// Failure handling is left entirely to RequestCallback.
		super.onFailure(error, msg);
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		String response = (String) responseInfo.result;
		// A decode failure only prints the stack trace and returns, so the user sees nothing.
		try {
			response = ResponseDecoder.decode(response);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		System.out.println("--------------" + response);
		if (response != null) {
			JSONObject rsp = JSONObject.parseObject(response);
			if (rsp.getString("ResultCode").equals("0")) {
				String name = rsp.getString("ServicePersonName");
				String number = rsp.getString("ServicePersonPhone");
				fragment.showServicePerson(name, number);
			} else {
				// A null or empty ResultMsg shows no dialog at all.
				if (rsp.getString("ResultMsg") != null
						&& !rsp.getString("ResultMsg").equals("")) {
					dialog = new MessageDialog(fragment.hostActivity, 1, "确定", null,
							null, null, "提示", rsp.getString("ResultMsg"));
					dialog.show();
				}
			}
		}

	}

}
