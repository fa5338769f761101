/*
 * Fragment that submits the loan repayment and shows the resulting order. onCreateView binds the
 * order TextViews and confirm button, then serializes the session fields, contNo, riskName and the
 * customer's account id with fastjson to send loanRepaymentSubmit. showOrderDetail renders a
 * reply. On ResultCode "0" it fills the views and stores indentNo in
 * PolicyLoanRepaymentActivity.orderNo, which makes the hardware back key refuse to step back. It
 * then attaches PayClickListener to the confirm button.
 */
package com.jalmetec.nci.components.dkqc_information;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.text.DecimalFormat;
import java.util.HashMap;

@SuppressLint("ValidFragment")
public class PolicyLoanRepaymentOrderDetail extends BaseFragment {
	/**
	 * These views are looked up in onCreateView. showOrderDetail writes to them, so it must run
	 * after the view exists.
	 */
	private TextView indentNoView;
	private TextView goodNameView; 
	private TextView paySumView;
	private TextView payAmountView;
	Button confirmButton;
	private DecimalFormat amountFormat;
	MessageDialog confirmDialog;
	MessageDialog bindCardDialog;
	String[][] detailLabels = { { "订单号", "indentNo" }, { "订单名称", "goodName" }, { "交费金额", "paySum" } };
	String indentNo,goodName,paySum;
	boolean pendingFlag = true;
	boolean popOnResume = false;
	private String contNo,riskName;
	private View rootView;
	private HashMap<String,String> detailParams;
	
	public PolicyLoanRepaymentOrderDetail() {
		super();
	}
	public PolicyLoanRepaymentOrderDetail(String contNo, String riskName) {
		super();
		this.contNo = contNo;
		this.riskName = riskName;
	}
	/***
	 * 解析提交结果并展示订单详情
	 */
	protected void showOrderDetail(String s) {
		JSONObject result = JSON.parseObject(s);
		if (result.get("ResultCode") != null && result.get("ResultCode").toString().equals("0")) {
			JSONObject jsonObject = result.getJSONObject("IndentDetail");
			goodName = jsonObject.getString("goodName");
			indentNo = jsonObject.getString("indentNo");
			paySum = jsonObject.getString("paySum");
			PolicyLoanRepaymentActivity activity = (PolicyLoanRepaymentActivity) getActivity();
			// Static assignment. From here on, PolicyLoanRepaymentActivity.onKeyDown shows a toast
			// instead of going back, until ActivityBackClickListener clears the value.
			PolicyLoanRepaymentActivity.orderNo = jsonObject.getString("indentNo");
        	detailParams = new HashMap<String, String>();
        	amountFormat = new DecimalFormat("#,###.##");
			detailParams.put("goodName", goodName); 
			detailParams.put("indentNo", indentNo); 
			detailParams.put("paySum", paySum); 
			Log.e("订单名称",goodName);
			Log.e("订单号",indentNo);
			Log.e("交费金额", paySum);		
			indentNoView.setText(indentNo);
			goodNameView.setText(goodName);
			// paySum is shown formatted in two views, for example 2500 as 2,500. A non-numeric
			// paySum makes parseDouble throw.
			paySumView.setText(amountFormat.format(Double.parseDouble(paySum)));
			payAmountView.setText(amountFormat.format(Double.parseDouble(paySum)));
		}
		else{
			// A missing ResultCode or "99" shows no dialog and does not return, so it still
			// reaches the listener setup at the end.
			if(result.get("ResultCode") == null || result.get("ResultCode").toString().equals("99")){
				
			}else{
				String msg = result.getString("ResultMsg");
				if(msg.contains("未绑定银行卡")){
					bindCardDialog = new MessageDialog(hostActivity, 2,
							"确定", "取消", new OrderDetailAccountInfoListener(this),
							new OrderDetailDismissListener(this), "提示",result.getString("ResultMsg"));
					bindCardDialog.show();		
				}else{
					confirmDialog = new MessageDialog(hostActivity, 1, "确定", null,  
							new OrderDetailCloseListener(this), null, "提示\t", result.getString("ResultMsg"));
					confirmDialog.show();
				}
				return;
			}
		}
		// Only the listener changes here. The background is the same gray one set in onCreateView.
		confirmButton.setBackgroundResource(R.drawable.btn_gray_gress);
		confirmButton.setOnClickListener(new PayClickListener(this));
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(
				R.layout.com_insurance_policies_order_detail, null);
		init(rootView, "贷款清偿");		
		indentNoView = (TextView) rootView.findViewById(R.id.insurance_order_detail_indent_no);
		goodNameView = (TextView) rootView.findViewById(R.id.insurance_order_detail_good_name);
		paySumView = (TextView) rootView.findViewById(R.id.insurance_order_detail_paySum);
		payAmountView = (TextView) rootView.findViewById(R.id.insurance_order_detail_payAmount);
		confirmButton = (Button) rootView.findViewById(R.id.insurance_order_detail_confirm_button);
		// No click listener is attached here. showOrderDetail adds PayClickListener once a reply
		// is handled.
		confirmButton.setBackgroundResource(R.drawable.btn_gray_gress);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("cid",  UserSession.getInstance().getCid());
		params.put("loginId", UserSession.getInstance().getUserName());
		params.put("sessionId", UserSession.getInstance().getSessionId());
		params.put("contNo", contNo);
		params.put("riskName", riskName);
		// getAcctID is read synchronously while the request body is built, with
		// OrderDetailFailureCallback passed to CustomerInfo.getInstance.
		params.put("acctId",CustomerInfo.getInstance(hostActivity,
				new OrderDetailFailureCallback(this)).getAcctID());
		// fastjson escapes the values and, with default settings, leaves out map entries whose
		// value is null, such as a null riskName.
		String calculationParams = JSON.toJSONString(params);
		ServiceEngine
		.Request(
				hostActivity,
				"02_00_03_08_03_I01",
				"loanRepaymentSubmit",
				calculationParams,
				new OrderDetailResponseHandler(this, hostActivity));
		return rootView;
	}
	@Override
	public void onResume() {
		super.onResume();
		// Pops the top back-stack entry synchronously when popOnResume is set, which this class
		// only reads.
		if(popOnResume)
    		fragmentManager.popBackStackImmediate();
	}
	
}
