/*
 * Handles the server reply to an SMS code check. A decoded ResultCode of "0" replaces the verify
 * fragment with QRCode_Scan_EightButton_Fragment, built from the reply's riskName and contNo. Any
 * other code shows ResultMsg in a one-button MessageDialog. Any exception while decoding or
 * parsing shows a generic failure message.
 */
package com.jalmetec.nci.components.sys_scan_eightbutton;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class VerifyResponseCallback extends RequestCallback {
		final SendCodeClickListener sl;

		VerifyResponseCallback(SendCodeClickListener sl,
				FragmentActivity hostActivity) {
			super(hostActivity);
			this.sl = sl;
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
			try {
				response = ResponseDecoder.decode(response);
				Log.i("tag", response);
				JSONObject jsonResponse = JSONObject.parseObject(response);
				String resultCode = jsonResponse.getString("ResultCode");
				// A missing ResultCode makes equals throw, which falls into the catch and shows
				// the generic message.
				if (resultCode.equals("0")) {
					// 验证成功
					Bundle data = new Bundle();
					data.putString("riskName",
							jsonResponse.getString("riskName"));
					// The next page's policyNo comes from the reply's contNo, not from the
					// fragment's own policyNo.
					data.putString("policyNo", jsonResponse.getString("contNo"));
					// Adding the transaction to the back stack under this name lets Back return to
					// the verification screen.
					sl.fragment.fragmentManager
							.beginTransaction()
							.replace(R.id.MainFragmentLayout,
									new QRCode_Scan_EightButton_Fragment(data))
							.addToBackStack("QRCode_Scan_Verify_Fragment")
							.commit();

				} else {
					// 验证不成功, 需要显示一个dialog出来
					sl.fragment.dialog = new MessageDialog(sl.fragment.hostActivity, 1, "确定", null,
							new CancelDialogClickListener(this), null,
							"提示", jsonResponse.getString("ResultMsg"));
					sl.fragment.dialog.show();
				}
			} catch (Exception e) {
				e.printStackTrace();
				// 返回数据无法解析, 显示一个dialog出来
				sl.fragment.dialog = new MessageDialog(sl.fragment.hostActivity, 1, "确定", null,
						new CancelDialogClickListener(this), null,
						"提示", "验证失败，请稍后重试");
				sl.fragment.dialog.show();
			}
		}
	}
