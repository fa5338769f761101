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

/**
 * Shows the policy change list on success. A failed request shows a dialog whose button closes the
 * activity.
 */
class SecurityInfoCallback extends RequestCallback {
	MessageDialog dialog;
	final SecurityInfo owner;

	SecurityInfoCallback(SecurityInfo paramSecurityInfo,
			FragmentActivity paramFragmentActivity) {
		super(paramFragmentActivity);
		owner = paramSecurityInfo;
	}

	public void onFailure(HttpException paramc, String paramString) {
		super.onFailure(paramc, paramString);
		// The dialog is kept in a field because DialogDismissListener dismisses it through this
		// callback.
		dialog = new MessageDialog(owner.hostActivity, 1, "确定", null,
				new DialogDismissListener(this), null, "提示", "当前服务不可用，请稍后再试!");
		dialog.show();
	}

	public void onSuccess(ResponseInfo paramh) {
		super.onSuccess(paramh);
		String str = null;
		try {
			// If decoding throws, str stays null and the method returns below.
			str = ResponseDecoder.decode(paramh.result.toString());
			Log.e("请求成功", str);
		} catch (Exception localException1) {
			localException1.printStackTrace();
		}
		DebugLog.Log("SecurityActivity", "result---->" + str);
		if (str == null) {
			dialog = new MessageDialog(owner.hostActivity, 1, "确定", null,
					new DialogDismissListener(this), null, "提示", "当前服务不可用，请稍后再试!");
			dialog.show();
			return;
		}
		// The text is parsed twice; this first parse only rejects text that parses to null.
		if (JSONObject.parseObject(str) == null)
			return;
		JSONObject localJSONObject = JSONObject.parseObject(str);
		String str1 = (String) localJSONObject.get("ResultMsg");
		String str2 = (String) localJSONObject.get("ResultCode");
		// Result code "0" means success, and the list is read from PolicyChangeList.
		if ("0".equals(str2)) {
			String str3 = localJSONObject.getString("PolicyChangeList");
			owner.policyChanges = JSON.parseArray(str3, ContractInfo.class);
			ContractListAdapter localContractListAdapter = new ContractListAdapter(
					owner.hostActivity, R.layout.activity_secturity_item, owner.policyChanges);
			owner.listView.setAdapter(localContractListAdapter);
			return;
		}
		// code 99 is not reported to the user
		if (!"99".equals(str2))
			new MessageDialog(owner.hostActivity, 1, "确定", null, null, null, "请求失败",
					str1).show();
	}
}
