/*
 * Handles the response to a single-headline request. On ResultCode "0" it copies titleId,
 * titleName and titleHtml from ContentInfo into a new requestParams map on the fragment. It then
 * adds a WebTopline built from that map into MainFragmentLayout. The transaction goes on the back
 * stack under "HomeFragment", so the back key removes the headline page again.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

import java.util.HashMap;

/**
 * 首页单个热点头条请求回调
 * 
 * @category 请求成功 {@link #onSuccess(ResponseInfo)} 请求失败{@link #onFailure(HttpException, String)}
 */
class TopLineCallback extends RequestCallback {
	final HomeFragment fragment;

	TopLineCallback(HomeFragment fragment, FragmentActivity hostActivity) {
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
		// Returns silently when decoding threw, which leaves json null, or when the body is not a
		// JSON object.
		if ((json == null) || (JSONObject.parseObject(json) == null)) {
			return;
		}
		JSONObject jsonObject = JSONObject.parseObject(json);
		String resultMsg = jsonObject.getString("ResultMsg");
		String resultCode = jsonObject.getString("ResultCode");
		// ContentInfo is read before the code check; only the "0" branch uses it.
		JSONObject contentObject = (JSONObject) jsonObject.get("ContentInfo");
		if ("0".equals(resultCode)) {
			// Each successful response replaces the fragment's previous requestParams with a new
			// map.
			this.fragment.requestParams = new HashMap<String, String>();
			this.fragment.requestParams.put("titleId",
					contentObject.getString("titleId"));
			this.fragment.requestParams
					.put("titleName", contentObject.getString("titleName"));
			this.fragment.requestParams
					.put("titleHtml", contentObject.getString("titleHtml"));
			this.fragment.fragmentManager
					.beginTransaction()
					.add(R.id.MainFragmentLayout,
							new WebTopline(this.fragment.requestParams))
					.addToBackStack("HomeFragment").commit();
		} else {
			// Code "99" shows nothing; any other non-zero code shows the server's ResultMsg in a
			// one-button dialog.
			if (!("99".equals(resultCode))) {
				new MessageDialog(this.fragment.hostActivity,
						1, "确定", null,
						null, null, "请求失败", resultMsg).show();
			}
		}
	}
}
