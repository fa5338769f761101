/*
 * Receives the server reply to the payout-form query, decodes it with ResponseDecoder and passes
 * the text to the detail fragment's handleQueryResponse.
 */
package com.jalmetec.nci.components.bg_lqxs_applicationforchange;

import android.support.v4.app.FragmentActivity;

import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.util.LogUtils;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

/**
 *@ClassName: DetailQueryCallback
 *@Description:领取形式变更详情查询回调
 *
 */
class DetailQueryCallback extends RequestCallback {
	final InsuredGetStyleChangeDetail detailFragment;

	DetailQueryCallback(InsuredGetStyleChangeDetail fragment, FragmentActivity activity) {
		super(activity);
		detailFragment = fragment;
	}

	@Override
	public void onSuccess(ResponseInfo rp) {
		super.onSuccess(rp);
		String result = "";
		// The reply is decoded twice, once for the log and once for the result. If decoding
		// throws, result stays empty and is still passed on.
		try {
			LogUtils.e("请求成功" + ResponseDecoder.decode(rp.result.toString()));
			result = ResponseDecoder.decode(rp.result.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		detailFragment.handleQueryResponse(result);
	}

}
