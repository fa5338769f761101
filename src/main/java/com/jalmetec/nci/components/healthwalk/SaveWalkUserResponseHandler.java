/*
 * Handles the server reply to the save-walk-user request sent by SubmitPersonalInfoListener.
 * onSuccess decodes the body and, only if decoding works, parseResponse reads ResultCode and
 * ResultMsg. A missing or empty code shows an error toast; "0" builds a parameter map from the
 * returned vigorousWalkInfo plus the submitting fragment's profile fields and opens
 * HealthWalkActionInformationFragment with it; "1" shows the server's message. The parsed JSON and
 * strings are kept in fields that each response overwrites.
 */
package com.jalmetec.nci.components.healthwalk;

import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

import java.util.HashMap;

	/** 保存健走用户信息监听器 */
	class SaveWalkUserResponseHandler extends RequestCallback {

		/** 外部类对象引用 */
		final SubmitPersonalInfoListener	listener;

		private String						responseText;			// 响应Json文本

		private JSONObject					resultJson;				// 响应Json对象

		private String						resultCode;				// 响应代码 0 为成功

		private String						resultMsg;				// 响应描述

		private JSONObject walkInfoJson;				// 运动信息

		/**
		 * 构造方法
		 * @param listener
		 * @param context
		 */
		SaveWalkUserResponseHandler(SubmitPersonalInfoListener listener, FragmentActivity context) {
			super(context);
			this.listener = listener;
		}

		/**
		 * 解析响应代码和描述
		 * @param jsonStr
		 */
		private void parseResponse(String jsonStr) {
			// fastjson parses the decoded text into a JSONObject, and getString on a missing key
			// yields null, which the following check treats like an empty code.
			resultJson = JSON.parseObject(jsonStr);

			resultCode = resultJson.getString("ResultCode");
			resultMsg = resultJson.getString("ResultMsg");
			// 是否请求服务器失败
			if (null == resultCode || resultCode.equals("")) {
				Toast.makeText(listener.fragment.hostActivity, "服务器请求异常", Toast.LENGTH_LONG)
						.show();
			} else {
				// 请求服务器成功
				if (resultCode.equals("0")) {
					// The map passed to the next screen combines the four sport figures from
					// vigorousWalkInfo with the profile values the user entered.
					HashMap<String, String> params = new HashMap<String, String>();
					walkInfoJson = resultJson.getJSONObject("vigorousWalkInfo");
					String distance = walkInfoJson.getString("distance");
					String longTime = walkInfoJson.getString("longTime");
					String averageSpeed = walkInfoJson.getString("averageSpeed");
					String calorie = walkInfoJson.getString("calorie");
					params.put("distance", distance);
					params.put("longTime", longTime);
					params.put("averageSpeed", averageSpeed);
					params.put("calorie", calorie);
					// The profile values come from the submitting fragment's fields, as in the request.
					params.put("organizationId", listener.fragment.organizationId);
					params.put("nickName", listener.fragment.nickName);
					params.put("height", listener.fragment.heightValue);
					params.put("weight", listener.fragment.weightValue);
					params.put("sex", listener.fragment.selectedSex);
										
					// This replaces the fragmentHealthwalkActivity container and is added to the back
					// stack, so BackClickListener can pop back to the personal-info form.
					listener.fragment.fragmentManager
							.beginTransaction()
							.replace(R.id.fragmentHealthwalkActivity,
									new HealthWalkActionInformationFragment(params,listener.fragment.actionButton))
							.addToBackStack("HealthWalkActionInformationFragment").commit();
				} else if (resultCode.equals("1")) {
					// Any code other than "0" and "1" falls through without a message.
					Toast.makeText(listener.fragment.hostActivity, resultMsg, Toast.LENGTH_LONG).show();
				}
			}
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			super.onFailure(error, msg);
		}

		@Override
		public void onSuccess(ResponseInfo<String> response) {
			super.onSuccess(response);
			// If decoding throws, the response is not parsed.
			try {
				// Unlike the event-list and ranking handlers, a decoding failure returns here, so
				// parseResponse never gets a null string.
				responseText = ResponseDecoder.decode(response.result.toString());
				Log.e("请求成功", responseText);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
			// 开始处理响应
			// 解析响应代码和描述
			parseResponse(responseText);
		}
	}
