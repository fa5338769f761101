/*
 * Handles the server reply to a resend-code request. The body is decoded and parsed. A ResultCode
 * of "0" takes the new mobilePhone from the reply and rewrites the fragment's hint text. Any other
 * code shows ResultMsg in a one-button MessageDialog. Any exception while decoding or parsing
 * shows a generic retry message instead.
 */
package com.jalmetec.nci.components.sys_scan_eightbutton;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class ResendResponseCallback extends RequestCallback {
		final ResendClickListener rl;

		ResendResponseCallback(ResendClickListener rl,
				FragmentActivity hostActivity) {
			super(hostActivity);
			this.rl = rl;
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			// 网络访问失败
			super.onFailure(error, msg);
		}

		@Override
		public void onSuccess(ResponseInfo responseInfo) {
			super.onSuccess(responseInfo);
			// 网络访问成功
			String response = (String) responseInfo.result;
			// A null result body skips everything, so no dialog or hint update appears.
			if (response != null) {
				try {
					response = ResponseDecoder.decode(response);
					Log.i("tag", "重新获取验证码==" + response);
					JSONObject jsonResponse = JSONObject.parseObject(response);
					String resultCode = jsonResponse.getString("ResultCode");
					// A missing ResultCode is treated like a failure code and shows ResultMsg.
					if (resultCode != null && resultCode.equals("0")) {
						// 重新获取验证码成功
						rl.fragment.phone = jsonResponse.getString("mobilePhone");

						rl.fragment.hintText.setText("我们已给该保单的投保人手机号码"
								+ rl.fragment.phone + "发送了一条验证短信");
					} else {

						// The dialog is stored on the fragment so DismissDialogClickListener can
						// cancel it through this callback.
						rl.fragment.dialog = new MessageDialog(rl.fragment.hostActivity, 1, "确定", null,
								new DismissDialogClickListener(this), null, "提示",
								jsonResponse.getString("ResultMsg"));
						rl.fragment.dialog.show();

					}
				} catch (Exception e) {
					e.printStackTrace();
					rl.fragment.dialog = new MessageDialog(rl.fragment.hostActivity, 1, "确定", null,
							new DismissDialogClickListener(this), null, "提示",
							"重新获取验证码失败，请稍后重试");
					rl.fragment.dialog.show();
				}
			}
		}
	}
