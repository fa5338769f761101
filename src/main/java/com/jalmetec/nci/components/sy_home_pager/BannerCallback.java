/*
 * Handles the response to the home-page headline request. It decodes the body and reads
 * ResultCode. On "0" it fills the fragment's newsList from TopTitles and restarts the fragment's
 * scrolling headline view with that list. The callback writes straight into the fragment's fields
 * (newsList, moreNewsList, topContainer, advertisementView, autoScroll), so the fragment must have
 * built those views before a response arrives. A failed request or a decoding exception clears
 * autoScroll.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.bean.TopTitle;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

/**
 * 首页热点头条请求回调
 * 
 * @category 请求成功 {@link #onSuccess(ResponseInfo)} 请求失败{@link #onFailure(HttpException, String)}
 */
class BannerCallback extends RequestCallback {
	/**
	 * Fragment whose fields this callback reads and writes; BannerItemClickListener also reaches
	 * the fragment through this field.
	 */
	final HomeFragment fragment;

	BannerCallback(HomeFragment fragment, FragmentActivity hostActivity) {
		super(hostActivity);
		this.fragment = fragment;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		super.onFailure(error, msg);
		// HomeRefreshListener reads autoScroll to choose between refreshFinish(0) and
		// refreshFinish(1).
		this.fragment.autoScroll = false;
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
			this.fragment.autoScroll = false;
		}
		// Stops when decoding threw, which leaves json null, or when the body is not a JSON
		// object.
		if ((json == null) || (JSONObject.parseObject(json) == null)) {
			return;
		}
		JSONObject jsonObject = JSONObject.parseObject(json);
		String resultMsg = jsonObject.getString("ResultMsg");
		String resultCode = jsonObject.getString("ResultCode");
		if ("0".equals(resultCode)) {
			String topTitles = jsonObject.getString("TopTitles");
			this.fragment.newsList = JSON.parseArray(topTitles, TopTitle.class);
			// An empty list hides the headline container; one or more entries show it.
			if (this.fragment.newsList.size() == 0) {
				this.fragment.topContainer.setVisibility(View.GONE);
			} else {
				this.fragment.topContainer.setVisibility(View.VISIBLE);
			}
			// A single headline is parsed a second time and appended, so the view gets two
			// entries, e.g. [A] becomes [A, A].
			if (this.fragment.newsList.size() == 1) {
				this.fragment.moreNewsList = JSON
						.parseArray(topTitles, TopTitle.class);
				this.fragment.newsList.addAll(this.fragment.moreNewsList);
				this.fragment.advertisementView.setData(this.fragment.newsList);
			} else {
				this.fragment.advertisementView.setData(this.fragment.newsList);
			}
			this.fragment.advertisementView
					.setOnItemClickListener(new BannerItemClickListener(this));
			// Stop, set the 2000 ms interval, then start, so each successful response restarts the
			// scrolling with the new list.
			this.fragment.advertisementView.stop();
			this.fragment.advertisementView.setTimer(2000L);
			this.fragment.advertisementView.start();
		} else if (!("99".equals(resultCode))) {
			new MessageDialog(this.fragment.hostActivity, 1,
					"确定", null,
					null, null, "请求失败",
					resultMsg).show();
		}
	}
}
