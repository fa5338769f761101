/*
 * Builds the feedback screen: a spinner of three fixed types and a text box, each wired to a
 * listener class that is handed this fragment. checkInput validates the trimmed text.
 * submitFeedback sends it with the session's cid, user name and session id, and
 * FeedbackSubmitCallback handles the reply.
 */
package com.jalmetec.nci.components.advance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Feedback form: a type from the spinner and the text, sent as submitFeedback.
 */
public class Setting_Feedback extends BaseFragment {

	String[] feedbackTypes = { "功能建议", "使用问题", "其他" };
	/**
	 * Starts as the first entry, matching the spinner's first selection, so a submit without
	 * touching the spinner still sends a type.
	 */
	String feedbackType = feedbackTypes[0];
	MessageDialog messageDialog;
	private EditText contentEdit;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with a null parent, so layout params on the layout file's root view are not
		// applied.
		View rootView = inflater.inflate(R.layout.sz_set_feedback, null);
		init(rootView, "意见反馈");
		Spinner typeSpinner = (Spinner) rootView.findViewById(R.id.feedback_type);
		typeSpinner.setAdapter(new ArrayAdapter<String>(hostActivity,
				R.layout.sz_set_spinner_item, feedbackTypes));
		typeSpinner.setOnItemSelectedListener(new FeedbackItemSelectedListener(this));
		contentEdit = (EditText) rootView.findViewById(R.id.feedback_content);
		contentEdit.setOnFocusChangeListener(new FeedbackFocusListener(this));
		rootView.findViewById(R.id.feedback_submit).setOnClickListener(new FeedbackClickListener(this));
		return rootView;
	}

	/** The text must be given and hold at most 200 characters. */
	boolean checkInput() {
		// The length is measured after trimming. Spaces alone count as empty, and leading or
		// trailing spaces don't count toward the limit.
		String content = contentEdit.getText().toString().trim();
		if (content.length() == 0) {
			Toast.makeText(hostActivity, "请输入反馈内容", Toast.LENGTH_SHORT).show();
			return false;
		}
		// For example, 201 characters fail and exactly 200 pass.
		if (content.length() > 200) {
			Toast.makeText(hostActivity, "反馈内容不能超过200字", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	void submitFeedback() {
		// The map is sent as one JSON object. The text is trimmed again here, the same way
		// checkInput measured it.
		Map<String, String> params = new HashMap<String, String>();
		params.put("cid", UserSession.getInstance().getCid());
		params.put("loginId", UserSession.getInstance().getUserName());
		params.put("sessionId", UserSession.getInstance().getSessionId());
		params.put("feedbackType", feedbackType);
		params.put("content", contentEdit.getText().toString().trim());
		// Sends service code "000" with method submitFeedback. The callback keeps this fragment
		// and the activity.
		ServiceEngine.Request(hostActivity, "000", "submitFeedback", JSON.toJSONString(params),
				new FeedbackSubmitCallback(this, hostActivity));
	}
}
