/*
 * Handles the reply to the customer-info query. A transport failure shows a service-unavailable
 * dialog whose button ends the activity. On success, the decoded JSON's ResultCode picks the path.
 * Code 0 stores CustomerInfoList in the fragment, binds the first record and sets the adapter.
 * Code 2 shows ResultMsg with a button that ends the activity and launches another module. Code 99
 * shows nothing. Any other code shows ResultMsg with a button that ends the activity.
 */
package com.jalmetec.nci.components.bdgl_policyrele;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;


class PolicyReleInforCallback extends RequestCallback {

	final PolicyReleInfor infor;

	PolicyReleInforCallback(PolicyReleInfor infor, FragmentActivity activity) {
		super(activity);
		this.infor = infor;
	}

	/**
	 * Holds the dialog currently shown, so each button listener can dismiss it through its parent.
	 */
	MessageDialog dialog;

	@Override
	public void onFailure(HttpException error, String msg) {
		super.onFailure(error, msg);
		dialog = new MessageDialog(infor.hostActivity, 1, "确定", null,
				new ServiceUnavailableFinishListener(this), null, "提示",
				"当前服务不可用，请稍后再试!");
		dialog.show();
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		String result = null;
		try {
			result = ResponseDecoder.decode(responseInfo.result
					.toString());
		} catch (Exception e) {
			// A decode failure leaves result null, which skips all handling below, so no dialog
			// appears.
			e.printStackTrace();
		}
		DebugLog.Log("PolicyReleInfor", "result------>" + result);
		// Text that is not valid JSON makes parseObject throw here, and the body is parsed a
		// second time on the next line.
		if ((result != null) && (JSONObject.parseObject(result) != null)) {
			JSONObject module = JSONObject.parseObject(result);
			String resultCode = module.getString("ResultCode");
			String resultMsg = module.getString("ResultMsg");
			String customerInfoListString = module
					.getString("CustomerInfoList");

			// Putting the literal first also handles a missing ResultCode. Null matches neither 0,
			// 2 nor 99, so it falls to the generic error dialog with whatever ResultMsg holds.
			if ("0".equals(resultCode)) {
				infor.customerList = JSON.parseArray(customerInfoListString,
						InsuredIdInfo.class);
				infor.bindCustomerInfo();
				infor.listView.setAdapter(new InsuredIdAdapter(infor));

			} else if ("2".equals(resultCode)) {
				dialog = new MessageDialog(infor.hostActivity, 1, "确定", null,
						new LaunchServiceFinishListener(this), null,
						"提示", resultMsg);
				dialog.show();

			} else if (!"99".equals(resultCode)) {

				dialog = new MessageDialog(infor.hostActivity, 1, "确定", null,
						new ErrorDialogFinishListener(this), null, "提示",
						resultMsg);
				dialog.show();
			}
		}
	}
}
