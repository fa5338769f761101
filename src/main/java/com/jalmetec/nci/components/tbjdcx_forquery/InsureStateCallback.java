/*
 * Callback for one contract's state query, tied to the group position that was tapped and to a
 * one-element array that receives the state. After the base class's handling it decodes the
 * response. On ResultCode "0" it stores insureState and the response message, then sends a Message
 * (arg1 state, arg2 group, obj message) to the fragment's handler, so that PolicyScheduleHandler
 * refreshes and expands that group. Request failures and decode failures both show the
 * servicefailuremonitor dialog, whose button closes the activity.
 */
package com.jalmetec.nci.components.tbjdcx_forquery;

import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.common.net.ResponseDecoder;

class InsureStateCallback extends RequestCallback {
	final PolicyScheduleQueryFragment fragment;
	private final String[] states;
	/**
	 * This value is copied into msg.arg2; it is the position that was tapped when the request was
	 * sent.
	 */
	private final int groupPosition;
	MessageDialog errorDialog;

	InsureStateCallback(PolicyScheduleQueryFragment instance,
			FragmentActivity activity, String[] states, int groupPosition) {
		super(activity);
		this.fragment = instance;
		this.states = states;
		this.groupPosition = groupPosition;
	}

	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
		super.onFailure(error, msg);
		this.errorDialog = new MessageDialog(fragment.hostActivity,
				1, "确定", null,new InsureStateErrorListener(this), null,
				"提示", fragment.getResources().getString(R.string.servicefailuremonitor));
		this.errorDialog.show();
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo result) {
		super.onSuccess(result);
		String decodeResult = null;
		try {
			// If decoding throws, the same error dialog as for a failed request is shown.
			decodeResult = ResponseDecoder.decode(result.result.toString());
			Log.e("PolicyScheduleQuery请求成功", decodeResult);
		} catch (Exception e) {
			e.printStackTrace();
			this.errorDialog = new MessageDialog(fragment.hostActivity,
					1, "确定", null,new InsureStateErrorListener(this), null,
					"提示", fragment.getResources().getString(R.string.servicefailuremonitor));
			this.errorDialog.show();
			return;
		}
		DebugLog.Log("PolicyScheduleQuery", "result---->" + decodeResult);
		// A response that decodes to null, or whose JSON parses to null, ends here with no dialog
		// and no message.
		if (decodeResult != null
				&& com.alibaba.fastjson.JSONObject.parse(decodeResult) != null) {
			com.alibaba.fastjson.JSONObject resultObject = com.alibaba.fastjson.JSONObject
					.parseObject(decodeResult);
			String resultMsg = (String) resultObject.get("ResultMsg");
			String resultCode = (String) resultObject.get("ResultCode");
			if ("0".equals(resultCode)) {
				states[0] = resultObject.getString("insureState");
				DebugLog.Log("PolicyScheduleQuery", "返回状态—--->>" + states[0]);
				PolicyScheduleQueryFragment.insureSuccessMsg =resultObject.getString("message");
				DebugLog.Log("PolicyScheduleQuery", "返回Message---->>" + PolicyScheduleQueryFragment.insureSuccessMsg);
				Message msg = new Message();
				// For example, insureState "3" gives arg1 3; a missing or non-numeric state makes
				// Integer.valueOf throw NumberFormatException.
				msg.arg1 = Integer.valueOf(states[0]);
				msg.arg2 = groupPosition;
				msg.obj = PolicyScheduleQueryFragment.insureSuccessMsg;
				fragment.handler.sendMessage(msg);
				return;
			} else{
				// Show Error Message According the Error Code
				if(!"99".equals(resultCode)){
					new MessageDialog(fragment.hostActivity, 1,
							"确定", null, null, null, "请求失败", resultMsg).show();
				}
				return;
			}
		}
	}
}
