/*
 * Handles the server reply to saving the receiver address. The body is decoded with
 * ResponseDecoder and parsed as JSON. A ResultCode of 0 shows a success dialog whose
 * SaveSuccessListener button closes it and pops two back-stack entries. Other codes show the
 * server's ResultMsg in a one-button dialog, or nothing when that message is null or empty.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class LotteryAddressCallback extends RequestCallback {
	final LotteryRecieverAddress address;

	LotteryAddressCallback(LotteryRecieverAddress address,
			FragmentActivity activity) {
		super(activity);
		this.address = address;
	}

	@Override
	public void onFailure(HttpException exception, String msg) {
		super.onFailure(exception, msg);
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		String result = (String) responseInfo.result;
		// If decoding throws, the raw body is kept and parsed as it is. A null result skips all
		// handling.
		try {
			result = ResponseDecoder.decode(result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("result=" + result);
		if (result != null) {
			JSONObject json = JSONObject.parseObject(result);
			String resultCode = json.getString("ResultCode");
			if (resultCode.equals("0")) {
				address.loadingDialog = new MessageDialog(address.hostActivity,
						1, "确定", null, new SaveSuccessListener(this), null,
						"提示", "信息保存成功");
				address.loadingDialog.show();
			} else {
				if (json.getString("ResultMsg") == null
						|| json.getString("ResultMsg").equals("")) {
				} else {
					MessageDialog dialog = new MessageDialog(
							address.hostActivity, 1, "确定", null, null, null,
							"提示", json.getString("ResultMsg"));
					dialog.show();
				}

			}
		}
	}
}
