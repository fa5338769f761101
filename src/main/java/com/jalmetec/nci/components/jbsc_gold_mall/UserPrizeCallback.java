/*
 * Handles a server reply that returns a userPrize record for the lottery detail screen. After
 * decoding and JSON parsing, a ResultCode of 0 shows the record's message in a dialog, and that
 * dialog's AddressNavigateListener button opens the address form. Other codes show ResultMsg in a
 * plain dialog, or nothing if it is null or empty.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class UserPrizeCallback extends RequestCallback {
	final LotteryDetail lotteryDetail;

	UserPrizeCallback(LotteryDetail lotteryDetail, FragmentActivity activity) {
		super(activity);
		this.lotteryDetail = lotteryDetail;
	}

	@Override
	public void onFailure(HttpException exception, String msg) {
		super.onFailure(exception, msg);
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		String result = (String) responseInfo.result;
		try {
			result = ResponseDecoder.decode(result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("result=" + result);
		if (result != null) {
			JSONObject json = JSONObject.parseObject(result);
			String resultCode = json.getString("ResultCode");
			String message = (String) json.get("ResultMsg");
			if (resultCode.equals("0")) {
				JSONObject userPrize = json.getJSONObject("userPrize");
				// userPrizeId is taken here and handed to the listener, so the address form opened
				// from the dialog carries this record's id.
				String userPrizeId = userPrize.getString("userPrizeId");
				lotteryDetail.loadingDialog = new MessageDialog(
						lotteryDetail.hostActivity, 1, "确定", null,
						new AddressNavigateListener(this, userPrizeId), null,
						"提示", userPrize.getString("message"));
				lotteryDetail.loadingDialog.show();
			} else {
				if (json.getString("ResultMsg") == null
						|| json.getString("ResultMsg").equals("")) {
				} else {
					// The error dialog is also stored in loadingDialog, which replaces any dialog
					// reference held there before.
					lotteryDetail.loadingDialog = new MessageDialog(
							lotteryDetail.hostActivity, 1, "确定", null, null,
							null, "提示", json.getString("ResultMsg"));
					lotteryDetail.loadingDialog.show();
				}

			}
		}
	}
}
