/*
 * Loads the user's prize list for MyPrize. After decoding and JSON parsing, a ResultCode of 0
 * replaces prize.prizes with the myPrizes array mapped to PrizeBean objects and tells the adapter
 * to redraw. Other codes show ResultMsg in a dialog whose ErrorDismissListener button closes it
 * and pops one back-stack entry.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class PrizeListCallback extends RequestCallback {
	final MyPrize prize;

	PrizeListCallback(MyPrize prize, FragmentActivity activity) {
		super(activity);
		this.prize = prize;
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
			if (json.getString("ResultCode").equals("0")) {
				JSONArray array = json.getJSONArray("myPrizes");
				// The list is replaced, not appended to, and notifyDataSetChanged must follow
				// because PrizeAdapter reads prize.prizes on each call.
				prize.prizes = JSONArray.parseArray(array.toJSONString(),
						PrizeBean.class);
				prize.prizeAdapter.notifyDataSetChanged();
			} else {
				prize.loadingDialog = new MessageDialog(prize.activity, 1,
						"确定", null, new ErrorDismissListener(this), null, "提示",
						json.getString("ResultMsg"));
				prize.loadingDialog.show();
			}
		}
	}

}
