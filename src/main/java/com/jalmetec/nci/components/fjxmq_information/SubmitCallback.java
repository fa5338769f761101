/*
 * Handles the reply to the non-renewal submission. Failures go to RequestCallback's handling. A
 * decoded ResultCode of "0" shows a success dialog whose button closes the host activity. Any
 * other code except "99" shows ResultMsg in a dialog that only dismisses.
 */
package com.jalmetec.nci.components.fjxmq_information;

import android.support.v4.app.FragmentActivity;
import android.view.View.OnClickListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class SubmitCallback extends RequestCallback {
	
	
	final AccessoryRiskNotRenewal fragment;
	
	SubmitCallback(AccessoryRiskNotRenewal fragment, FragmentActivity context) {
		super(context);
		this.fragment = fragment;
	}
	
	@Override
	public void onFailure(HttpException error, String msg) {
		// Unlike RiskQueryCallback, this opens no dialog of its own here.
		super.onFailure(error, msg);
	}
	
	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		canclDialog();
		String res = null;
		try {
			res = ResponseDecoder.decode(responseInfo.result.toString());
			DebugLog.Log("AccessoryRiskNotRenewal", "result---->" + res);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (res != null) {// 通讯结果正确处理
			// This expects the decoded text to be a JSON object.
			JSONObject json = JSON.parseObject(res);

			String resultCode = json.getString("ResultCode");
			String resultMsg = json.getString("ResultMsg");
			if ("0".equals(resultCode)) {
				String buttonStr = "确定";
				// SuccessDismissListener ends the whole activity once the user confirms.
				OnClickListener pos = new SuccessDismissListener(this);
				fragment.dialog = new MessageDialog(fragment.hostActivity, 1, buttonStr, null,
						pos, null, "提示", "操作成功");
				fragment.dialog.show();
			} else if ("99".equals(resultCode)) {
			} else {
				String buttonStr = "确定";
				// SubmitErrorDismissListener only closes the dialog, so the fragment stays on
				// screen.
				OnClickListener pos = new SubmitErrorDismissListener(this);
				fragment.dialog = new MessageDialog(fragment.hostActivity, 1, buttonStr, null,
						pos, null, "提示", resultMsg);
				fragment.dialog.show();
			}
			
		}
	}
}
