/*
 * Handles the reply to the order-list request for IndentAdapter: the raw body is decoded by
 * ResponseDecoder and parsed as JSON, and on ResultCode "0" its IndentList array replaces the
 * adapter's list and orders before the view is told to redraw. A decode exception, or any code
 * other than "0" and "99", ends in a message dialog, while "99" leaves the list and screen
 * unchanged. Transport failures reach only the base RequestCallback.
 */
package com.jalmetec.nci.adapter;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.bean.IndentInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

import java.util.List;

class LoadOrdersCallback extends RequestCallback {

	final IndentAdapter adapter;

	LoadOrdersCallback(IndentAdapter indentAdapter, FragmentActivity activity) {
		super(activity);
		this.adapter = indentAdapter;
	}

	/**
	 * Unlike CancelOrderCallback, no dialog or reload happens here; only the base class reacts to
	 * the failure.
	 */
	@Override
	public void onFailure(HttpException error, String msg) {
		super.onFailure(error, msg);
	}

	@Override
	public void onSuccess(ResponseInfo result) {
		super.onSuccess(result);

		String response = null;
		try {
			response = ResponseDecoder.decode(result.result
					.toString());
		} catch (Exception e) {

			e.printStackTrace();
			MessageDialog dialog = new MessageDialog(adapter.activity,
					1,
					"\u786e\u5b9a", null, null, null,
					"\u8bf7\u6c42\u5931\u8d25", e.getMessage());
			dialog.show();
		}

		// If decoding throws, response stays null and an error dialog is shown instead.
		if (response != null) {
			JSONObject responseInfo = JSON.parseObject(response);
			String code = responseInfo.getString("ResultCode");
			String msg = responseInfo
					.getString("ResultMsg");
			if ("0".equals(code)) {
				
				
				// IndentList holds a JSON array, which is parsed into IndentInfo items.
				String orderList = responseInfo.getString("IndentList");
				List<IndentInfo> loadedOrders = JSON.parseArray(orderList,
						IndentInfo.class);

				// Example: an IndentList of "[{...},{...}]" yields two IndentInfo items. Clearing
				// orders before addAll makes the new result replace the previous rows instead of
				// being appended to them.
				adapter.list = loadedOrders;
				adapter.orders.clear();
				adapter.orders.addAll(adapter.list);
				
				adapter.notifyDataSetChanged();
			} else if ("99".equals(code)) {

			} else {
				MessageDialog dialog = new MessageDialog(adapter.activity,
						1,
						"\u786e\u5b9a", null, null, null,
						"\u8bf7\u6c42\u5931\u8d25", msg);
				dialog.show();
			}

		}
	}
}
