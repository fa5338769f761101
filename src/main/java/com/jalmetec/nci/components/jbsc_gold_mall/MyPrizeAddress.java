/*
 * Collects a mobile number for a won prize and submits it to the server. onCreateView shows the
 * prize name and wires the submit button. Its clicks pass through isFastClick before
 * submitPrizeInfo sends the session fields, the prize's userPrizeId and the trimmed mobile text to
 * ServiceEngine, with a callback holding this fragment.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.view.LoadingView;
import com.jalmetec.nci.framework.BaseFragment;

public class MyPrizeAddress extends BaseFragment {
	LoadingView loadingView;
	private View rootView;
	EditText mobileEdit;
	private PrizeBean prize;
	private TextView prizeNameView;
	private Button submitButton;

	public MyPrizeAddress(PrizeBean prize) {
		this.prize = prize;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = LayoutInflater.from(hostActivity).inflate(2130903200, null);
		init(rootView, "我的宝贝");
		prizeNameView = (TextView) rootView.findViewById(R.id.jbsc_prize_name);
		mobileEdit = (EditText) rootView.findViewById(R.id.et_mobile);
		submitButton = (Button) rootView.findViewById(R.id.btn_submit);
		prizeNameView.setText(prize.getPrizeName());


		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isFastClick(1000) == true) {
					return;
				} else {
					submitPrizeInfo();
				}
			}

		});

		return rootView;
	}

	final void submitPrizeInfo() {
		JSONObject params = new JSONObject();
		params.put("cid", UserSession.getInstance().getCid());
		params.put("sessionId", UserSession.getInstance().getSessionId());
		params.put("loginId", UserSession.getInstance().getUserName());
		params.put("prizeType", "");
		params.put("userPrizeId", prize.getUserPrizeId());
		params.put("mobile", mobileEdit.getText().toString().trim());
		ServiceEngine.Request(hostActivity, "", "savePrizeUserInfoNew",
				params.toJSONString(), new SavePrizeInfoCallback(this, hostActivity));
	}

	/**
	 * Static, so the click throttle is shared by every instance of this class; it starts at 0, so
	 * the first click passes.
	 */
	private static long lastClickTime;

	/**
	 * Returns true when fewer than time milliseconds have passed since the last accepted click,
	 * and then leaves the timestamp unchanged. With time 1000, a click at 5000 is accepted, one at
	 * 5600 is rejected and one at 6100 is accepted.
	 */
	public static boolean isFastClick(long time) {
		long curClickTime = System.currentTimeMillis();
		if ((curClickTime - lastClickTime) < time) {
			return true;
		}
		lastClickTime = curClickTime;
		return false;
	}

	@Override
	protected void init(View rootView, String titleMessage) {
		super.init(rootView, titleMessage);

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}


}
