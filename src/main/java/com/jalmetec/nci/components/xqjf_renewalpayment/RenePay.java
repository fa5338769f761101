/*
 * Creates and shows the payment order for a renewal. init, run from onCreateView, finds the views
 * and sends the order request; OrderRequestCallback hands the reply back through applyOrderResult.
 * On ResultCode "0" the order details are shown, and the order number is stored in
 * RenewalpaymentActivity.pendingIndentNo, which blocks back navigation. The pay button is also
 * armed at that point. Other codes except "99" open a dialog.
 */
package com.jalmetec.nci.components.xqjf_renewalpayment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.text.DecimalFormat;
import java.util.HashMap;

@SuppressLint("ValidFragment")
public class RenePay extends BaseFragment {

	private View rootView;
	private TextView indentNoView;
	private TextView goodNameView;
	private TextView payAmountView;
	private TextView paySumView;
	Button payButton;
	String goodName;
	String indentNo;
	String payAmount;
	private String contNo;
	private String riskName;
	private String inputMoney;
	static String TAG = "RenePay";
	MessageDialog dialog;
	boolean showDialog = true;
	boolean popOnResume = false;

	public RenePay(String contNo, String riskName, String inputMoney) {
		this.contNo = contNo;
		this.riskName = riskName;
		this.inputMoney = inputMoney;
	}

	// Lets the order request callback hand the response to this fragment.
	static void applyOrderResult(RenePay renePay, String result) {
		renePay.handleOrderResult(result);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.xqjf_renewalpay,
				null);
		init(rootView, "续期缴费");
		return rootView;
	}

	private void handleOrderResult(String result) {
		JSONObject json = JSON.parseObject(result);
		String resultCode = json.getString("ResultCode");
		String resultMsg = json.getString("ResultMsg");
		if ("0".equals(resultCode)) {
			JSONObject indentObj = (JSONObject) json.get("IndentDetail");
			goodName = indentObj.getString("goodName");
			indentNo = indentObj.getString("indentNo");
			// Once this is non-null, the activity's back key shows a toast instead of popping.
			RenewalpaymentActivity.pendingIndentNo = indentNo;
			indentObj.getString("shortIndentNo");
			payAmount = indentObj.getString("paySum");
			// paySum is parsed as a double and shown with grouping and at most two decimals:
			// "12345.6" becomes 12,345.6, and "1000" becomes 1,000.
			DecimalFormat df = new DecimalFormat("#,###.##");
			DebugLog.Log("商品名称", goodName);
			DebugLog.Log("订单号", indentNo);
			DebugLog.Log("交费金额", df.format(Double.parseDouble(payAmount)));

			indentNoView.setText(indentNo);
			goodNameView.setText(goodName);
			payAmountView.setText(df.format(Double.parseDouble(payAmount)));
			paySumView.setText(df.format(Double.parseDouble(payAmount)));

			// The pay button is wired only here, after a successful order.
			payButton.setOnClickListener(new PayClickListener(this));
		} else if ((json.get("ResultCode") != null)
				&& !(json.get("ResultCode").toString().equals("99"))) {
			// A message containing "未绑定银行卡" offers the account screen or cancel; any other message
			// gets a single exit button.
			if (resultMsg.contains("未绑定银行卡")) {
				dialog = new MessageDialog(hostActivity,
						2, "确定", "取消",
						new RenePayAccountInfoClickListener(this),
						new DismissPayDialogListener(this), "提示", resultMsg);
				dialog.show();
			} else {
				dialog = new MessageDialog(hostActivity,
						1, "确定", null,
						new ExitPayDialogListener(this), null, "提示",
						resultMsg);
				dialog.show();

			}
		}

	}

	/**
	 * Sends the customer's account ID from CustomerInfo as acctId, and inputMoney is the amount
	 * passed on from ReneInfor unchanged.
	 */
	private void requestOrder() {
		HashMap<String, String> mapParams = new HashMap<String, String>();
		// 共同参数
		mapParams.put("cid", UserSession.getInstance().getCid());
		mapParams.put("loginId", UserSession.getInstance().getUserName());
		mapParams.put("sessionId", UserSession.getInstance().getSessionId());
		// 专有参数
		mapParams.put("contNo", contNo);
		mapParams.put("acctId", CustomerInfo
				.getInstance(hostActivity, null).getAcctID());
		mapParams.put("inputMoney", inputMoney);
		mapParams.put("riskName", riskName);

		String requestParamStr = JSON.toJSONString(mapParams);

		ServiceEngine.Request(hostActivity, "02_00_02_02_I01",
				"extensionPayOrder", requestParamStr, new OrderRequestCallback(
						this, hostActivity));

	}

	/**
	 * Reads rootView, so onCreateView must assign rootView before calling init; the order request
	 * therefore starts right after the view lookups.
	 */
	@Override
	protected void init(View view, String mTitle) {
		super.init(view, mTitle);
		indentNoView = (TextView) rootView.findViewById(R.id.indentNo);
		goodNameView = (TextView) rootView.findViewById(R.id.goodName);
		payAmountView = (TextView) rootView.findViewById(R.id.payAmount);
		paySumView = (TextView) rootView.findViewById(R.id.paySum);
		payButton = (Button) rootView.findViewById(R.id.xqjf_goPay);

		requestOrder();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// When popOnResume is set, returning to this fragment pops the top back-stack entry at
		// once.
		if (popOnResume) {
			fragmentManager.popBackStackImmediate();
		}
	}
}
