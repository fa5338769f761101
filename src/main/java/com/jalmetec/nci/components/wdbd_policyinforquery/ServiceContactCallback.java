/*
 * Network callback for the service-contact lookup started by PolicyItemButtonListener. On success
 * it decodes the body and parses it as JSON. When ResultCode is "0", it sends ServicePersonName
 * and ServicePersonPhone in a Bundle inside a what=0 Message to the list view's handler. Any other
 * code shows a dialog with ResultMsg on the list view, but only when that message is non-empty.
 * Failures go only to the base class.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class ServiceContactCallback extends RequestCallback {

	final PolicyItemButtonListener listener;

	ServiceContactCallback(PolicyItemButtonListener listener,
			FragmentActivity activity) {
		super(activity);
		this.listener = listener;
	}

	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
		super.onFailure(error, msg);
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo response) {
		super.onSuccess(response);
		String result = (String) response.result;
		try {
			// If decoding throws, result keeps the raw body and parsing continues on that text.
			result = ResponseDecoder.decode(result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("--------------" + result);
		if (result != null) {
			JSONObject jsonobject = JSONObject.parseObject(result);
			String resultCode = jsonobject.getString("ResultCode");
			// The code is compared as a string, so here "00" is not success.
			if (resultCode.equals("0")) {
				String servicePersonName = jsonobject
						.getString("ServicePersonName");
				String servicePersonPhone = jsonobject
						.getString("ServicePersonPhone");
				Message message = new Message();
				message.what = 0;
				Bundle bundle = new Bundle();
				bundle.putString("name", servicePersonName);
				bundle.putString("phone", servicePersonPhone);
				message.obj = bundle;
				// The what value 0 and the "name" and "phone" keys are exactly what
				// ServiceContactHandler reads.
				listener.adapter.listView.handler.sendMessage(message);
			} else {
				// An empty or missing ResultMsg shows no dialog at all.
				if (jsonobject.getString("ResultMsg") != null
						&& !jsonobject.getString("ResultMsg").equals("")) {
					listener.adapter.listView.dialog = new MessageDialog(
							listener.adapter.listView.hostActivity, 1, "确定",
							null, null, null, "提示", jsonobject
									.getString("ResultMsg"));
					listener.adapter.listView.dialog.show();
				}
			}
		}
	}

}
