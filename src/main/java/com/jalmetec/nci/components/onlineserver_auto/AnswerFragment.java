/*
 * Shows one question and its answer. onCreateView inflates page_auto_online_answer and binds the
 * views and an interview button, then asks the online service for the answer by baseNo. The reply
 * arrives in AnswerCallback, which fills contentText and answerText and sets dialog; this is why
 * those three fields are package-visible.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.Map;

public class AnswerFragment extends BaseFragment {

	private View rootView;
	MessageDialog dialog;
	TextView contentText;
	TextView answerText;

	/**
	 * 加载内容
	 */
	private void loadAnswer() {
		try {
			Bundle arguments = getArguments();
			// The request body is {"baseNo": value}. Missing arguments throw NullPointerException,
			// which the catch below only prints, so no request is sent.
			String baseNo = (String) arguments.get("baseNo");
			Map<String, Object> requestMap = new HashMap<String, Object>();
			requestMap.put("baseNo", baseNo);
			String json = JSON.toJSONString(requestMap);
			ServiceEngine.Request(hostActivity, null, "getQuestionAnswer", json, new AnswerCallback(this, hostActivity),
					AppConfig.onlineServiceUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 初始化Views
	 */
	private void initViews() {
		contentText = (TextView) rootView.findViewById(R.id.question_text);
		answerText = (TextView) rootView.findViewById(R.id.answer_text);

		ImageView mImage = (ImageView) rootView.findViewById(R.id.start_interview_pic);
		RelativeLayout mTest = (RelativeLayout) rootView.findViewById(R.id.start_interview_btn);
		// The interview icon comes from BitmapCache's soft-bitmap lookup and is wrapped in a
		// BitmapDrawable with this fragment's resources.
		Bitmap icInterview = BitmapCache.getSoftBitmap(hostActivity, R.drawable.ic_interview).get();
		mImage.setImageDrawable(new BitmapDrawable(getResources(), icInterview));
		mTest.setOnClickListener(new StartInterviewListener(this));

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// initViews runs before loadAnswer so the text views are bound before AnswerCallback
		// writes to them.
		rootView = View.inflate(hostActivity, R.layout.page_auto_online_answer, null);

		// 初始化Views
		initViews();
		// 加载内容
		loadAnswer();
		return rootView;
	}

}
