/*
 * Handles the policy change list reply for SecurityInfo. A network failure or an undecodable body
 * shows a notice dialog whose button closes the screen. Result code 0 parses PolicyChangeList into
 * ContractInfo items and shows them through a ContractListAdapter. Any other code except 99 shows
 * ResultMsg in a dialog that has no button listener, so the screen stays open.
 */
package com.jalmetec.nci.components.bdbg_information;

import com.jalmetec.nci.R;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.adapter.ContractListAdapter;
import com.jalmetec.nci.bean.ContractInfo;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class SecurityInfoCallback extends RequestCallback {
	/**
	 * Kept as a field so that DialogDismissListener can dismiss this dialog.
	 */
	MessageDialog dialog;
	final SecurityInfo owner;

	SecurityInfoCallback(SecurityInfo securityInfo,
			FragmentActivity activity) {
		super(activity);
		owner = securityInfo;
	}

	public void onFailure(HttpException error, String msg) {
		super.onFailure(error, msg);
		// The button is wired to DialogDismissListener, so confirming also finishes the host
		// activity.
		dialog = new MessageDialog(owner.hostActivity, 1, "确定", null,
				new DialogDismissListener(this), null, "提示", "当前服务不可用，请稍后再试!");
		dialog.show();
	}

	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		String result = null;
		try {
			// If decoding throws, result stays null and the method returns below.
			result = ResponseDecoder.decode(responseInfo.result.toString());
			Log.e("请求成功", result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		DebugLog.Log("SecurityActivity", "result---->" + result);
		if (result == null) {
			dialog = new MessageDialog(owner.hostActivity, 1, "确定", null,
					new DialogDismissListener(this), null, "提示", "当前服务不可用，请稍后再试!");
			dialog.show();
			return;
		}
		// A body that parses to null ends the handling with no dialog.
		if (JSONObject.parseObject(result) == null)
			return;
		JSONObject resultObject = JSONObject.parseObject(result);
		String resultMsg = (String) resultObject.get("ResultMsg");
		String resultCode = (String) resultObject.get("ResultCode");
		if ("0".equals(resultCode)) {
			String policyChangeList = resultObject.getString("PolicyChangeList");
			// policyChanges is stored on the fragment as well as handed to the adapter.
			owner.policyChanges = JSON.parseArray(policyChangeList, ContractInfo.class);
			ContractListAdapter adapter = new ContractListAdapter(
					owner.hostActivity, R.layout.activity_secturity_item, owner.policyChanges);
			owner.listView.setAdapter(adapter);
			return;
		}
		// code 99 is not reported to the user
		if (!"99".equals(resultCode))
			new MessageDialog(owner.hostActivity, 1, "确定", null, null, null, "请求失败",
					resultMsg).show();
	}
}
