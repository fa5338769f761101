/*
 * Handles the reply to the query that fills PolicyReleList. On ResultCode "0", the ReleInsureList
 * array is parsed into PolicyReleItem objects and stored in list.policyList before list.init is
 * called. Network failures, and non-zero codes other than "99", open a one-button dialog whose
 * button dismisses it and pops the back stack.
 */
package com.jalmetec.nci.components.bdgl_policyrele;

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

class QueryReleCallback extends RequestCallback {

	final PolicyReleList list;

	QueryReleCallback(PolicyReleList list, FragmentActivity context) {
		super(context);
		this.list = list;
	}

	@Override
	public void onFailure(HttpException exception, String strMsg) {
		super.onFailure(exception, strMsg);
		// The dialog is stored in list.dialog so that FailureDialogListener can dismiss it later.
		list.dialog = new MessageDialog(list.hostActivity, 1, "确定", null,
				new FailureDialogListener(this), null, "提示", list.getResources().getString(R.string.notice_message_err));
		list.dialog.show();
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		String result = null;
		try {
			result = ResponseDecoder.decode(responseInfo.result.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The log line runs even when decoding failed, in which case it prints null.
		DebugLog.Log("PolicyReleList", "result查询关联保单----->" + result);

		if (result != null) {
			JSONObject jo = JSON.parseObject(result);
			if (jo != null) {
				JSONObject object = JSON.parseObject(result);
				// The casts need both fields to be JSON strings; a numeric value in either would
				// throw ClassCastException.
				String resultMsg = (String) object.get("ResultMsg");
				String resultCode = (String) object.get("ResultCode");
				if ("0".equals(resultCode)) {
					String ReleInsureList = object.getString("ReleInsureList");
					list.policyList = JSON.parseArray(ReleInsureList, PolicyReleItem.class);
					list.init(list.rootView, "保单关联");
				} else {
					if (!"99".equals(resultCode)) {
						list.dialog = new MessageDialog(list.hostActivity, 1, "确定", null,
								new ResultDialogListener(this), null, "提示", resultMsg);
						list.dialog.show();
					}
				}
			}
		}
	}
}
