/*
 * Fetches the prize list for GoldExchange. The reply is decoded and parsed, and on ResultCode "0"
 * the code reads goldMaintainMap.goldMaintainPrizes and converts each element to a PrizeBean. That
 * list becomes goldExchange.prizes, and then the adapter is notified. Non-zero codes change
 * nothing, and a decode failure is printed while parsing goes on with the undecoded text.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class ExchangePrizeListCallback extends RequestCallback {

	final GoldExchange goldExchange;

	ExchangePrizeListCallback(GoldExchange goldExchange, FragmentActivity hostActivity) {
	    super(hostActivity);
	    this.goldExchange = goldExchange;
	}

	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
		super.onFailure(error, msg);
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo responseInfo) {

		super.onSuccess(responseInfo);
		String result = (String) responseInfo.result;
		try {
			result = ResponseDecoder.decode(result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("result=" + result);
		if (result != null) {
			JSONObject resultObj = JSONObject.parseObject(result);
			if (resultObj.getString("ResultCode").equals("0")) {
				// The prizes are nested one level down, under goldMaintainMap, not at the top of
				// the reply.
				JSONObject goldMaintainObj = resultObj.getJSONObject("goldMaintainMap");
				JSONArray prizeArray = goldMaintainObj.getJSONArray("goldMaintainPrizes");
				// This replaces the list object. ExchangePrizeAdapter reads the field on each call, so
				// the new rows show.
				goldExchange.prizes = JSONArray.parseArray(prizeArray.toJSONString(), PrizeBean.class);
				goldExchange.adapter.notifyDataSetChanged();
			}

		}
	}

}
