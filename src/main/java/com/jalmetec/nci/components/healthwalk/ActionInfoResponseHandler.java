/*
 * Handles the reply to the event-list request: on success it decodes the response body with
 * ResponseDecoder and passes the decoded text to the owning HealthWalkActionInformationFragment's
 * handleEventList, while failures are left to the RequestCallback base handling.
 */
package com.jalmetec.nci.components.healthwalk;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

	// 初始化活动列表Model
	class ActionInfoResponseHandler extends RequestCallback {

		/** 外部类对象引用 */
		final HealthWalkActionInformationFragment fragment;

		/**
		 * 构造方法
		 * @param fragment
		 * @param context
		 */
		ActionInfoResponseHandler(HealthWalkActionInformationFragment fragment,
				FragmentActivity context) {
			super(context);
			this.fragment = fragment;
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			super.onFailure(error, msg);
		}

		@Override
		public void onSuccess(ResponseInfo<String> response) {
			super.onSuccess(response);

			String decoderResult = null;
			try {
				decoderResult = ResponseDecoder.decode(response.result.toString());
				Log.e("请求成功", decoderResult);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// If decoding throws, decoderResult stays null and is still passed on, so
			// handleEventList receives null.
			fragment.handleEventList(decoderResult);
		}
	}
