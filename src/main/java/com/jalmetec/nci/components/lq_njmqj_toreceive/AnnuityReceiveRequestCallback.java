/*
 * Network callback for the trial query sent by AnnuityReceive.requestData. On success it closes
 * the progress dialog, decodes the response text and passes it to the owner's parseQueryResult.
 */
package com.jalmetec.nci.components.lq_njmqj_toreceive;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

/**
 * 年金试算查询请求回调
 * 
 */
class AnnuityReceiveRequestCallback extends RequestCallback {
	final AnnuityReceive	owner;

	AnnuityReceiveRequestCallback(AnnuityReceive owner, FragmentActivity hostActivity) {
		super(hostActivity);
		this.owner = owner;
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		canclDialog();//取消进度框
		String response = null;
		try {
			Log.e("请求成功", "" + ResponseDecoder.decode(responseInfo.result.toString()));//成功打印数据
			// If decoding throws, response stays null and is still passed to parseQueryResult.
			response = ResponseDecoder.decode(responseInfo.result.toString());
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		owner.parseQueryResult(response);
	}
}
