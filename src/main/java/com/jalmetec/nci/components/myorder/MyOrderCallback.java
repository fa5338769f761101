/*
 * Handles the queryOrder response for one MyOrder page. Network failures and undecodable responses
 * show a network-error dialog. A decoded response is split by ResultCode: "0" fills the page's
 * orders and rebuilds its list, "99" is ignored, and any other code shows the server's ResultMsg.
 */
package com.jalmetec.nci.components.myorder;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.bean.IndentInfo;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class MyOrderCallback extends RequestCallback {

	final MyOrder order;

	MyOrderCallback(MyOrder order, FragmentActivity activity) {
		super(activity);
		this.order = order;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		super.onFailure(error, msg);
		// The dialog is kept in the fragment's alertDialog field, replacing any earlier one.
		order.alertDialog = new MessageDialog(order.hostActivity, 1, "确定",
				null, null, null, "提示", order.getResources().getString(R.string.network_error));
		order.alertDialog.show();
	}
	
	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		String result = null;
		try {
			// If decoding fails, result stays null and an error dialog is shown.
			result = ResponseDecoder.decode(responseInfo.result.toString());
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		DebugLog.Log(MyOrder.TAG, "result-------->" + result);
		if (result != null) {
			JSONObject jsonObject = JSON.parseObject(result);
			String resultCode = jsonObject.getString("ResultCode");
			String resultMsg = jsonObject.getString("ResultMsg");
			
			if("0".equals(resultCode)) {
				String orderList = jsonObject.getString("IndentList");
				// IndentList is parsed into IndentInfo beans, replacing the previous order list.
				order.orders = JSON.parseArray(orderList, IndentInfo.class);
				// init creates a new IndentAdapter around the new list, so the page shows results
				// only after this point.
				order.init(order.rootView,"我的订单");
			} else if(!"99".equals(resultCode)) {
				new MessageDialog(order.hostActivity, 1, "确定",
					null, null, null, "请求失败", resultMsg).show();
			}
		} else {
			new MessageDialog(order.hostActivity, 1, "确定",
				null, null, null, "提示", order.getResources().getString(R.string.network_error)).show();
		}
	}
}
