package com.jalmetec.nci.components.zhgl_accountmanage;

import android.support.v4.app.FragmentActivity;

import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class AccountManageCallback extends RequestCallback {
	final AccountManageFragment fragment;

	AccountManageCallback(AccountManageFragment fragment, FragmentActivity hostActivity) {
		super(hostActivity);
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> responseInfo) {
		// parseTradePwdStatus is skipped when decoding throws and never receives null;
		// the fragment parses before the base class handles the response.
		String result =  "";
		try {
			result = ResponseDecoder.decode(responseInfo.result.toString());
			com.lidroid.xutils.util.LogUtils.e("请求成功" + ResponseDecoder.decode(responseInfo.result.toString()));
		} catch (Exception e) {
			e.printStackTrace();
			super.onSuccess(responseInfo);
			return;
		}
		fragment.parseTradePwdStatus(result);
		super.onSuccess(responseInfo);
	}


}
