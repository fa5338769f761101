/*
 * Shows the renewal-payment details for one policy. onCreateView inflates the layout and sends the
 * pay query. PayQueryCallback later stores paymentInfo and calls buildView, which adds a details
 * section and a pay button wired to PayButtonClickListener. Listeners reach these fields directly:
 * the dialog field holds whichever dialog PayButtonClickListener last opened, and popOnResume, set
 * before leaving for the account screen, makes the fragment pop itself on resume.
 */
package com.jalmetec.nci.components.xqjf_renewalpayment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class ReneInfor extends BaseFragment {

	/**
	 * Back-stack name used when RenePay is pushed from this screen.
	 */
	static String TAG = "ReneInfor";
	String policyNo;
	String riskName;
	PaymentInfo paymentInfo;
	protected MessageDialog dialog;
	private View rootView;
	private LinearLayout detailsLayout;
	private Button payButton;
	boolean popOnResume = false;

	/**
	 * Each items row pairs a label, items[i][0], with the itemsMap value under the key
	 * items[i][1], so a key absent from the map passes null. For example, {"保单号","policyNO"} adds
	 * one row labelled 保单号 showing itemsMap.get("policyNO"). The selected argument is a visibility
	 * constant for the spacer view.
	 */
	private void addSection(String title, String[][] items,
			Map<String, String> itemsMap, int selected, ImageView arrowView) {
		LayoutInflater inflater = LayoutInflater.from(hostActivity);
		LinearLayout outerSection = (LinearLayout) inflater.inflate(
				R.layout.details_inner_section, null);
		outerSection.setPadding(0, 20, 0, 0);

		TextView titleView = (TextView) outerSection
				.findViewById(R.id.sectionTitle);
		LinearLayout rowsLayout = (LinearLayout) outerSection
				.findViewById(R.id.rowsLayout);
		TextView verticalSpaceView = (TextView) outerSection
				.findViewById(R.id.verticalSpaceView);
		verticalSpaceView.setVisibility(selected);

		// An empty title hides the header and removes the rows layout, so only the items remain.
		if (title.equals("")) {
			titleView.setVisibility(View.INVISIBLE);
			rowsLayout.setVisibility(View.GONE);
		} else {
			titleView.setText(title);
		}
		LinearLayout itemsLayout = (LinearLayout) outerSection
				.findViewById(R.id.itemsLayout);
		for (int i = 0; i < items.length; i++) {
			KeyValueView item = new KeyValueView(hostActivity);
			item.setValue(items[i][0], itemsMap.get(items[i][1]));
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(50, 0, 0, 20);
			item.setLayoutParams(layoutParams);
			itemsLayout.addView(item);
		}

		detailsLayout.addView(outerSection);

		if (arrowView != null) {
			detailsLayout.addView(arrowView);
		}
	}

	private void bindPayButton() {
		payButton.setOnClickListener(new PayButtonClickListener(this));
	}

	public ReneInfor(String policyNo, String riskName) {
		this.policyNo = policyNo;
		this.riskName = riskName;
	}

	/**
	 * Must run only after paymentInfo is set, since it reads the date and amount from it; each
	 * call appends another section and another button to detailsLayout.
	 */
	final void buildView() {
		detailsLayout = (LinearLayout) rootView
				.findViewById(R.id.xqjf_detailsLayout);
		String[][] planInfo = { { "保单号", "policyNO" }, { "险种名称", "riskName" },
				{ "交费对应日", "payDate" }, { "应交保费金额", "payAmount" } };

		Map<String, String> planInfoMap = new HashMap<String, String>();
		planInfoMap.put("policyNO", policyNo);
		planInfoMap.put("riskName", riskName);
		planInfoMap.put("payDate", paymentInfo.getPayDate());
		planInfoMap.put("payAmount",
				paymentInfo.getPayAmount());
		// INVISIBLE keeps the spacer's room without drawing it.
		addSection("", planInfo, planInfoMap, TextView.INVISIBLE, null);

		payButton = new Button(hostActivity);
		payButton.setBackgroundResource(R.drawable.xnyh_orange_btn);
		payButton.setText("交 费");
		payButton.setTextColor(Color.WHITE);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(30, 20, 30, 10);
		payButton.setLayoutParams(lp);
		detailsLayout.addView(payButton);

		bindPayButton();
		
	}

	/**
	 * Sends the query for this policy; the reply goes to PayQueryCallback, which either fills the
	 * screen or shows a dialog.
	 */
	private void queryExtensionPay() {
		Map<String, String> mapParams = new HashMap<String, String>();
		// 共同参数
		mapParams.put("sessionId", UserSession.getInstance().getSessionId());
		mapParams.put("loginId", UserSession.getInstance().getUserName());
		mapParams.put("cid", UserSession.getInstance().getCid());
		// 专有参数
		mapParams.put("contNo", policyNo);

		String requestParamStr = JSON.toJSONString(mapParams);

		ServiceEngine.Request(hostActivity, "02_00_02_01_I01",
				"extensionPayQuery", requestParamStr, new PayQueryCallback(
						this, hostActivity));

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.xqjf_detailsview,
				null);
		init(rootView, "续期缴费");
		
		// The query is sent each time the view is created, not only on first display.
		queryExtensionPay();
		return rootView;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// AccountInfoClickListener sets this before opening the SDK's account screen, so returning
		// removes this fragment instead of showing it again.
		if (popOnResume) {
			fragmentManager.popBackStackImmediate();
		}
	}

}
