/*
 * Handles the reply to RecQueFragment.requestExpiryQuery. A request failure, a decode failure, or
 * a result code other than 0 and 99 shows a message dialog whose OK button finishes the host
 * activity. Code 0 fills the fragment's getInfos list and redraws its boxes, and code 99 does
 * nothing. The dialog field is shared with the two finish listeners, which dismiss it through this
 * callback.
 */
package com.jalmetec.nci.components.scmq_receiveinforquery;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class ExpiryQueryCallback extends RequestCallback {

	/**
	 * Reassigned before each show, so the finish listeners dismiss the most recently created
	 * dialog.
	 */
	MessageDialog dialog;
	final RecQueFragment fragment;
		
	ExpiryQueryCallback(RecQueFragment fragment,
			FragmentActivity activity) {
		super(activity);
		this.fragment = fragment;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		super.onFailure(error, msg);
		dialog = new MessageDialog(fragment.hostActivity, 1, "确定", null, new FailureFinishClickListener(this), null, "提示", fragment.getResources().getString(R.string.service_error));
		dialog.show();
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		super.onSuccess(responseInfo);
		String result = null;
		try {
			result = ResponseDecoder.decode(responseInfo.result.toString());
		} catch (Exception e) {
			e.printStackTrace();
			dialog = new MessageDialog(fragment.hostActivity, 1, "确定", null, new FailureFinishClickListener(this), null, "提示", fragment.getResources().getString(R.string.service_error));
			dialog.show();
			return;
		}

		// A decode failure shows the service error dialog; a null result returns without any message.
		DebugLog.Log("RecQueActivity", "result----->" + result);
		if (result == null || JSON.parseObject(result) == null) {
			return;
		}
		
		JSONObject object = JSON.parseObject(result);
		String msg = (String) object.get("ResultMsg");
		String code = (String) object.get("ResultCode");
		if ("0".equals(code)) {
			String string = object.getString("GetInfoList");
			// Each GetInfoList element becomes an AnnuityGetInfo through its setters, replacing
			// the previous list before showGetInfos redraws.
			fragment.getInfos = JSON.parseArray(string, AnnuityGetInfo.class);
			fragment.showGetInfos();
		}else if (!"99".equals(code)) {
			dialog = new MessageDialog(fragment.hostActivity, 1, "确定", null, new ResultFinishClickListener(this), null, "提示", msg);
			dialog.show();
		}
		
	}
}
