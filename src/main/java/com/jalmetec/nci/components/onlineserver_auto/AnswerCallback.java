/*
 * Handles the reply to AnswerFragment's getQuestionAnswer request. It decodes the body with
 * ResponseDecoder and parses it as JSON, then either writes the answer and question into the
 * fragment's text views or stores a MessageDialog in fragment.dialog. It writes package-visible
 * fields of AnswerFragment directly, so those views must exist first; AnswerFragment calls
 * initViews before sending the request. Failures go to RequestCallback's handling unchanged.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

import org.json.JSONObject;

/**
 * 智能问答回调类
 */
class AnswerCallback extends RequestCallback {

	final AnswerFragment fragment;

	AnswerCallback(AnswerFragment fragment, FragmentActivity activity) {
		super(activity);
		this.fragment = fragment;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		// 当遇到异常情况的时候,首先调用父类的
		super.onFailure(error, msg);
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		super.onSuccess(responseInfo);
		try {
			String result = responseInfo.result;

			Log.i("tag", "result====" + result);
			// The raw result passes through ResponseDecoder before JSON parsing. The decoded
			// string must be a JSON object, or JSONObject throws and the parse-failure dialog
			// below is shown.
			String strResult = ResponseDecoder.decode(result);
			JSONObject jsonObject = new JSONObject(strResult);

			// ResultCode "0" fills in the question and answer, and "1" builds a dialog with
			// ResultMsg. Other codes do nothing. A missing key throws JSONException, which is
			// caught, printed and shown to the user in a dialog.
			if (jsonObject.getString("ResultCode") != null
					&& jsonObject.getString("ResultCode") != ""
					&& jsonObject.getString("ResultCode").equals("0")) {
				String answerText = jsonObject.getString("ContentAnswer");
				String contentText = jsonObject.getString("Content");
				fragment.answerText.setText(answerText);
				fragment.contentText.setText(contentText);
				return;
			} else if (jsonObject.getString("ResultCode") != null
					&& jsonObject.getString("ResultCode") != ""
					&& jsonObject.getString("ResultCode").equals("1")) {
				fragment.dialog = new MessageDialog(fragment.hostActivity,
						1, "确定", null,
						new DismissAndPopListener(this), null, "提示",
						jsonObject.getString("ResultMsg"));
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Both error dialogs are given a DismissAndPopListener built on this callback.
			fragment.dialog = new MessageDialog(fragment.hostActivity,
					1, "确定", null,
					new DismissAndPopListener(this), null, "提示",
					"数据解析失败");
			fragment.dialog.show();
		}

	}
}
