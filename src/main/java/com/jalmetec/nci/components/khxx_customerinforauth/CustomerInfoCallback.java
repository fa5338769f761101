/*
 * Handles the customerInfoListQuery reply sent from the activity's onCreate. A network failure
 * shows a dialog whose button closes the activity. A decoded JSON reply is dispatched on
 * ResultCode: "0" fills customerInfoList, shows it and builds the ID inputs; "2" starts the
 * auth-user load; "99" does nothing; any other code, including a missing one, shows ResultMsg in a
 * dialog that closes the activity.
 */
package com.jalmetec.nci.components.khxx_customerinforauth;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.components.bdgl_policyrele.InsuredIdInfo;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

// 客户信息查询回调
class CustomerInfoCallback extends RequestCallback {

	public CustomerInfoCallback(CustomerInforAuthActivity customerInforAuthActivity,FragmentActivity activity) {
		super(activity);
		this.authActivity = customerInforAuthActivity ;
	}

	final CustomerInforAuthActivity authActivity;

	@Override
	public void onFailure(HttpException error, String msg) {
		super.onFailure(error, msg);
		authActivity.messageDialog = new MessageDialog(authActivity.activity, 1, "确定", null,
				new CloseOnFailureClickListener(this), null, "提示", authActivity.getResources().getString(R.string.netFailure));
		authActivity.messageDialog.show();
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		super.onSuccess(responseInfo);

		String result = null;
		// If decoding throws, result stays null and the method returns after logging, with no
		// dialog, so the page is left without data.
		try {
			result = ResponseDecoder
					.decode(responseInfo.result.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}

		DebugLog.Log(CustomerInforAuthActivity.TAG, "result------>" + result);
		if (result == null)
		{
			return;
		}
		// A body that parses to null also ends handling silently; the text is parsed again on the
		// next line for use.
		if (JSONObject.parseObject(result) == null)
		{
			return;
		}
		JSONObject resultObject = JSONObject.parseObject(result);

		String resultCode = resultObject.getString("ResultCode");
		System.out.println("resultCode----->" + resultCode);
		String resultMsg = resultObject.getString("ResultMsg");
		String customerInfoList = resultObject.getString("CustomerInfoList");

		// The "0".equals form keeps a missing ResultCode from throwing; null falls through to the
		// final branch.
		if ("0".equals(resultCode)) { // 查询成功刷新页面
			authActivity.customerInfoList = JSON.parseArray(customerInfoList,
					InsuredIdInfo.class);
			// 显示客户信息
			authActivity.showCustomerInfoList();
			// 重新构建证件输入框
			authActivity.buildIdInputs();
		} else if ("2".equals(resultCode)) {// 加载实名用户信息
			authActivity.loadAuthUser();
		} else if ("99".equals(resultCode)) {
			// 不提示
		} else {
			authActivity.messageDialog = new MessageDialog(authActivity.activity, 1, "确定", null,
					new CloseOnErrorClickListener(this), null, "提示", resultMsg);
			authActivity.messageDialog.show();
		}

	}
	
}
