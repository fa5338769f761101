/*
 * Handles the response to the full headline-list request. On ResultCode "0" it parses TopTitles
 * into MoreTitle objects, stores them as the fragment's titleList, and opens HeadLineActivity with
 * that list as the extra "moretoptitles". The list travels in the intent as a Serializable, so the
 * parsed list and its MoreTitle elements must be serializable. Codes other than "0" and "99" show
 * ResultMsg in a dialog.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.bean.MoreTitle;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.components.headline.HeadLineActivity;

import java.io.Serializable;

/**
 * 首页更多热点头条请求回调
 * 
 * @category 请求成功 {@link #onSuccess(ResponseInfo)} 请求失败{@link #onFailure(HttpException, String)}
 */
class TopTitlesCallback extends RequestCallback {
	/**
	 * Fragment that receives titleList and starts HeadLineActivity.
	 */
	final HomeFragment fragment;

	TopTitlesCallback(HomeFragment fragment, FragmentActivity hostActivity) {
		super(hostActivity);
		this.fragment = fragment;

	}

	@Override
	public void onFailure(HttpException error, String msg) {
		super.onFailure(error, msg);
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		super.onSuccess(responseInfo);
		String json = null;
		try {
			json = ResponseDecoder.decode(responseInfo.result.toString());
			Log.e("请求成功", json);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// A decoding error leaves json null, and a body that is not an object also ends here, with
		// no screen and no dialog.
		if ((json == null) || (JSONObject.parseObject(json) == null)) {
			return;
		}
		JSONObject jsonObject = JSONObject.parseObject(json);
		String resultMsg = jsonObject.getString("ResultMsg");
		String resultCode = jsonObject.getString("ResultCode");
		if ("0".equals(resultCode)) {
			String topTitles = jsonObject.getString("TopTitles");
			this.fragment.titleList = JSON.parseArray(topTitles, MoreTitle.class);
			// The intent is built from getActivity(), while the error dialog below uses the
			// fragment's hostActivity.
			Intent intent = new Intent(this.fragment.getActivity(),
					HeadLineActivity.class);
			intent.putExtra("moretoptitles",
					(Serializable) this.fragment.titleList);
			this.fragment.startActivity(intent);
		} else if (!"99".equals(resultCode)) {
			new MessageDialog(this.fragment.hostActivity, 1,
					"确定", null, null,
					null, "请求失败", resultMsg).show();
		}
	}
}
