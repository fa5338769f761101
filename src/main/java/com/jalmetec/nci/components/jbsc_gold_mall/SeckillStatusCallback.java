/*
 * Checks the seckill status. The reply is decoded and parsed, and when both ResultCode and
 * ResSeckillFlg are "0", the banner box is made visible. goldMall.countdownSeconds is then set
 * from SeckillTime for GoldMallCountdownHandler to display. In every other case nothing changes.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class SeckillStatusCallback extends RequestCallback {

	final GoldMall goldMall;
	
	SeckillStatusCallback(GoldMall goldMall, FragmentActivity hostActivity) {
	    super(hostActivity);
        this.goldMall = goldMall;
	}

	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
		super.onFailure(error, msg);
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);

		String result = (String) responseInfo.result;
		// Unlike the other callbacks, decoding, parsing and number conversion share one try block.
		// Any failure, including a non-numeric SeckillTime, skips the whole update and is only
		// printed.
		try {
			result = ResponseDecoder.decode(result);
			System.out.println("result=" + result);
			if (result != null) {
				JSONObject resultObj = JSONObject.parseObject(result);
				if (resultObj.getString("ResultCode").equals("0")) {
					// ResSeckillFlg "0" shows the countdown and takes SeckillTime as whole seconds
					// for GoldMallCountdownHandler.
					if (resultObj.getString("ResSeckillFlg").equals("0")) {
						goldMall.bannerBox.setVisibility(View.VISIBLE);
						String seckillTime = resultObj.getString("SeckillTime");
						// For example, "3725" becomes 3725, which GoldMallCountdownHandler shows
						// as 01:02:05.
						goldMall.countdownSeconds = Integer.parseInt(seckillTime);
					}
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
