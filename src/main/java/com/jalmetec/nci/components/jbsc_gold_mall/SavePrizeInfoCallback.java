package com.jalmetec.nci.components.jbsc_gold_mall;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * Reply of savePrizeUserInfoNew: the server's message; once saved, the form is left.
 */
class SavePrizeInfoCallback extends RequestCallback {
	final MyPrizeAddress address;

	SavePrizeInfoCallback(MyPrizeAddress address, FragmentActivity activity) {
		super(activity);
		this.address = address;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		super.onSuccess(responseInfo);
		try {
			JSONObject json = JSONObject.parseObject(ResponseDecoder.decode(responseInfo.result));
			String resultCode = json.getString("ResultCode");
			if ("0".equals(resultCode)) {
				address.fragmentManager.popBackStack();
			}
			if (!"99".equals(resultCode)) {
				new MessageDialog(address.hostActivity, 1, "确定", null, null, null, "提示",
						json.getString("ResultMsg")).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
			new MessageDialog(address.hostActivity, 1, "确定", null, null, null, "提示",
					"保存失败，请稍后重试").show();
		}
	}
}
