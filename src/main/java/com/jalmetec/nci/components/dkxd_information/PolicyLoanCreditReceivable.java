/*
 * Shows an order (indent) for the loan-renewal amount. onCreateView binds the detail views and
 * sends a renewloanReceivable request whose JSON body carries the session ids, the account id,
 * inputMoney, riskName and contNo. ReceivableRequestCallback passes the decoded reply to
 * handleResponse. handleResponse either fills the views and records the order number in
 * PolicyLoanCreditActivity.orderNo, or shows an error dialog. The pay listener is attached only on
 * paths that do not return early.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.BaseFragment;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 订单详情
 * 
 */

@SuppressLint("ValidFragment")
public class PolicyLoanCreditReceivable extends BaseFragment {
	private View rootView;
	boolean firstLoad = true;
	com.jalmetec.nci.common.view.MessageDialog bankCardDialog,alertDialog;
	String goodName, indentNo, paySum;
	/**
	 * When true, onResume pops this fragment off the back stack; ReceivableConfirmClickListener
	 * sets it before calling the payment SDK.
	 */
	boolean popOnResume = false;
	private TextView indentNoView, goodNameView, amountView, totalView;
	Button actionButton;
	private String riskName, inputMoney, contNo;
private DecimalFormat amountFormat;
	private HashMap<String, String> indentInfo;

	public PolicyLoanCreditReceivable() {
	}

	public PolicyLoanCreditReceivable(String inputMoney, String contNo,
			String riskName) {
		this.inputMoney = inputMoney;
		this.contNo = contNo;
		this.riskName = riskName;
	}

	/**
	 * 数据校验
	 * 
	 * @param response
	 */
	protected void handleResponse(String response) {
		JSONObject respJson;
		try {
			respJson = new JSONObject(response);
			// getString throws for a missing key, which lands in the catch below and shows the
			// load-failure dialog.
			String resultCode = respJson.getString("ResultCode"), resultMsg = respJson
					.getString("ResultMsg");
			if (null == resultCode || !resultCode.equals("0")) {
				// Code "99" does nothing here and falls through to attach the pay listener; any
				// other non-zero code shows a dialog and returns.
				if (respJson.get("ResultCode") == null
						|| respJson.get("ResultCode").toString().equals("99")) {
				} else {
					// A message containing the unbound-bank-card text gets a two-button dialog
					// whose confirm button goes to ReceivableConfirmClickListener.
					if (resultMsg.contains("未绑定银行卡")) {
						bankCardDialog = new com.jalmetec.nci.common.view.MessageDialog(
								hostActivity, 2, "确定", "取消",
								new ReceivableConfirmClickListener(this),
								new ReceivableDismissClickListener(this),
								"提示", resultMsg);
						bankCardDialog.show();
					} else {
						alertDialog = new com.jalmetec.nci.common.view.MessageDialog(
								hostActivity, 1, "确定", null,
								new ReceivableDismissFinishClickListener(
										this), null, "提示\t", resultMsg);
						alertDialog.show();
					}
					return;
				}
			} else {
				JSONObject databody = respJson.getJSONObject("IndentDetail");
				goodName = databody.getString("goodName");
				indentNo = databody.getString("indentNo");
				paySum = databody.getString("paySum");
				// Assumes the host is PolicyLoanCreditActivity; any other host throws
				// ClassCastException, which is caught below. Setting orderNo makes the activity
				// refuse back navigation.
				PolicyLoanCreditActivity creditActivity = (PolicyLoanCreditActivity) getActivity();
				creditActivity.orderNo = databody.getString("indentNo");
				indentInfo = new HashMap<String, String>();
				indentInfo.put("goodName", goodName);
				indentInfo.put("indentNo", indentNo);
				indentInfo.put("paySum", paySum);
				amountFormat = new DecimalFormat("#,###.##");
				Log.e("订单名称", goodName);
				Log.e("订单号", indentNo);
				Log.e("交费金额", paySum);
				indentNoView.setText(indentNo);
				goodNameView.setText(goodName);
				// Shown without sign, with grouping and at most two decimals; for example, a
				// paySum of "-12345.678" becomes "12,345.68".
				amountView.setText(amountFormat.format(Math.abs(Double
						.parseDouble(paySum))));
				totalView.setText(amountFormat.format(Math.abs(Double
						.parseDouble(paySum))));
			}

		} catch (Exception e) {
			e.printStackTrace();
			// Every parse, cast or format error ends here, so the pay listener is not attached.
			alertDialog = new com.jalmetec.nci.common.view.MessageDialog(
					hostActivity, 1, "确定", null,
					new ReceivableDismissFinishClickListener(
							this), null, "提示\t", "订单信息加载失败");
			alertDialog.show();
			return;
		}
		// Reached after success and after code "99".
		actionButton.setOnClickListener(new ReceivablePayClickListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.ui_receivable_common, null);
		init(rootView, "贷款续贷");
		indentNoView = (TextView) rootView
				.findViewById(R.id.indent_no_value_textView);
		goodNameView = (TextView) rootView
				.findViewById(R.id.indent_name_value_textView);
		amountView = (TextView) rootView
				.findViewById(R.id.indent_amount_value_textView);
		totalView = (TextView) rootView
				.findViewById(R.id.total_amount_value_textView);
		actionButton = (Button) rootView
				.findViewById(R.id.receivable_pay_button);
		// Sent on each view creation; the reply arrives through the callback, and handleResponse
		// writes to the views bound just above.
		ServiceEngine
				.Request(
						hostActivity,
						"02_00_03_07_03_I01",
						"renewloanReceivable",
						"{\"cid\":\"" + UserSession.getInstance().getCid()
								+ "\",\"loginId\":\""
								+ UserSession.getInstance().getUserName()
								+ "\",\"sessionId\":\""
								+ UserSession.getInstance().getSessionId()
								+ "\",\"inputMoney\":\"" + inputMoney
								+ "\",\"acctId\":\""
								+ CustomerInfo
										.getInstance(hostActivity, null)
										.getAcctID() + "\",\"riskName\":\""
								+ riskName + "\",\"contNo\":\"" + contNo
								+ "\"," + "}",
						new ReceivableRequestCallback(this, hostActivity));
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (popOnResume) {
			fragmentManager.popBackStackImmediate();
		}
	}
}
