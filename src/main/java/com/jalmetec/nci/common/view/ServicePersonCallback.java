/*
 * Handles the policyServicePersonQuery reply for ServicePersonClickListener. On ResultCode "0" it
 * posts the name and phone to the PolicyListView handler that the click installed; otherwise it
 * shows ResultMsg in a one-button MessageDialog if that message is non-empty.
 */
package com.jalmetec.nci.common.view;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class ServicePersonCallback extends RequestCallback {

	final ServicePersonClickListener owner;
	
	ServicePersonCallback(final ServicePersonClickListener owner, FragmentActivity hostActivity) {
		super(hostActivity);
		this.owner = owner;
	}

	@Override
	public void onFailure(HttpException e, String msg) {
		super.onFailure(e, msg);

	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		super.onSuccess(responseInfo);
		// 处理返回结果
		String responseBody = responseInfo.result;
		try {
			// If decoding throws, the stack trace is printed and the undecoded body is parsed
			// instead.
			responseBody = ResponseDecoder.decode(responseBody);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("--------------" + responseBody);
		if (null != responseBody) {
			JSONObject responseData = JSONObject.parseObject(responseBody);

			String resultCode = responseData.getString("ResultCode");
			if (resultCode.equals("0")) {
				String servicePersonName = responseData
						.getString("ServicePersonName");

				String servicePersonPhone = responseData
						.getString("ServicePersonPhone");

				// 通过消息传递数据
				Message message = new Message();
				// what 0 is the only code ServicePersonHandler acts on, and it reads the Bundle
				// from obj, not from getData.
				message.what = 0;
				Bundle data = new Bundle();
				data.putString("name", servicePersonName);
				data.putString("phone", servicePersonPhone);
				message.obj = data;
				owner.host.policyListView.handler.sendMessage(message);
			} else {
				if (null != responseData.getString("ResultMsg")
						&& !responseData.getString("ResultMsg")
								.equals("")) {
					// The dialog is stored on PolicyListView, and its null listener makes the 确定
					// button just dismiss; an empty or absent ResultMsg shows nothing.
					owner.host.policyListView.dialog = new MessageDialog(
							owner.host.policyListView.hostActivity,
							1,
							"确定",
							null,
							null,
							null,
							"提示",
							responseData
									.getString("ResultMsg"));

					owner.host.policyListView.dialog.show();
				}
			}

		}
	}
	
}
