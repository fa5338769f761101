/*
 * Fragment showing the repayment trial. It is built with a loan detail map, the contract number
 * and an extra string. onCreateView adds today's date to that map as LoanReaymentDate and sends
 * loanRepaymentTrial, whose reply arrives at CalculationResponseHandler. showCalculationResult
 * renders a reply string. On ResultCode "0" it appends the formatted total, a fee-detail section
 * from feeDetailLabels, a red reminder and a confirm button opening OpenOrderDetailListener. Other
 * codes except "99" open a MessageDialog.
 */
package com.jalmetec.nci.components.dkqc_information;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class PolicyLoanRepaymentCalculation  extends BaseFragment{
	private LinearLayout contentLine;
	private ViewGroup pageContentLayout;
	private DecimalFormat amountFormat;
	MessageDialog confirmDialog;
	MessageDialog bindCardDialog;
	/**
	 * Second-column keys index loanParams. LoanReaymentDate must match the key written in
	 * onCreateView, spelling included.
	 */
	String[][] feeDetailLabels = {{"贷款本金","loanPrincipal"},{"贷款起期","loanStartDate"},{"贷款止期","loanEndDate"},{"初始利率","initRate"},
			{"初始利息","initInterest"},{"逾期利率","overdueRate"},{"逾期利息","overdueInterest"},{"清偿日期","LoanReaymentDate"}};
	boolean popOnResume=false;
	/**
	 * Raw total string from the last successful reply, before formatting.
	 */
	private String shouldPayAmountSum;
	private  View rootView;
	/**
	 * The constructor stores the caller's map itself, not a copy, so the date put in onCreateView
	 * also shows up in the caller's map.
	 */
	private HashMap<String,String> loanParams;
	String contNo,extraInfo;
	
	public PolicyLoanRepaymentCalculation() {
		super();
	}
	
	public PolicyLoanRepaymentCalculation(HashMap<String, String> loanParam,
			String contNo, String  extraInfo) {
		super();
		this.loanParams = loanParam;
		this.contNo = contNo;
		this.extraInfo = extraInfo;
	}
	/****
	 * 把返回的json字符串解析之后 放入textview
	 */
	protected void showCalculationResult(String s) {
		JSONObject result =JSON.parseObject(s);
		// ResultCode is compared through toString, so either a string or a number "0" is accepted.
		if (result.get("ResultCode") != null && result.get("ResultCode").toString().equals("0")) {
			//展示应清偿总金额
			shouldPayAmountSum = result.getString("ShouldPayAmountSum");
			Log.e("应清偿总金额", shouldPayAmountSum);
			
			amountFormat = new DecimalFormat("#,###.##");
			TextView amountSumTextView = new TextView(hostActivity);
			// A missing or non-numeric ShouldPayAmountSum makes parseDouble throw, and this method
			// does not catch it. A total of 1234.5 displays as 1,234.5.
			amountSumTextView.setText("应清偿总金额:"+amountFormat.format(Double.parseDouble(shouldPayAmountSum)));
			LinearLayout.LayoutParams amountSumTextViewParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			amountSumTextViewParams.setMargins(40, 20, 40, 0);
			amountSumTextView.setLayoutParams(amountSumTextViewParams);
			amountSumTextView.setTextColor(Color.BLACK);
			amountSumTextView.setTextSize(18);
			
			// pageContentLayout must be assigned before addContentLineGone, which appends to it.
			pageContentLayout = (LinearLayout) rootView.findViewById(R.id.loan_repayment_main_layout_contentContainer);
			pageContentLayout.addView(amountSumTextView);
			//展示费用明细
			addContentLineGone("费用明细", feeDetailLabels, loanParams, View.GONE);
			// 温馨提示：请您及时清偿。订单失效后，如再次申请清偿，本息和将重新计算。
			//把结果放入pageContentLayout
			TextView  tip = new TextView(hostActivity);
			tip.setText("温馨提示：请您及时清偿。订单失效后，如再次申请清偿，本息和将重新计算。");
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			lp.setMargins(40, 50, 40, 20);
			tip.setLayoutParams(lp);
			tip.setTextColor(Color.RED);
			tip.setTextSize(12);
			// Added after the fee section, so the reminder sits between the fee details and the
			// confirm button.
			pageContentLayout.addView(tip);
			//添加确认按钮
			Button confirmBtn = new Button(hostActivity);
			confirmBtn.setBackgroundResource(R.drawable.btn_green_selector);
			confirmBtn.setTextColor(Color.WHITE);
			confirmBtn.setText("确定");
			LinearLayout.LayoutParams confirmBtnLP= new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			confirmBtnLP.setMargins(40, 20, 40, 10);
			confirmBtn.setLayoutParams(confirmBtnLP);
			pageContentLayout.addView(confirmBtn);
			
			confirmBtn.setOnClickListener(new OpenOrderDetailListener(this));
			
		} else{
			// A missing ResultCode or "99" renders nothing and shows no dialog.
			if(result.get("ResultCode") == null || result.get("ResultCode").toString().equals("99")){
				
			}else{
				// A missing ResultMsg leaves msg null, and contains then throws
				// NullPointerException.
				String msg = result.getString("ResultMsg");
				if(msg.contains("未绑定银行卡")){
					bindCardDialog = new MessageDialog(hostActivity, 2,
							"确定", "取消", new CalculationAccountInfoListener(this),
							new CalculationDismissListener(this), "提示",result.getString("ResultMsg"));
					bindCardDialog.show();		
				}else{
					confirmDialog = new MessageDialog(hostActivity, 1, "确定", null, 
							new CalculationDismissPopListener(this), null, "提示\t", result.getString("ResultMsg"));
					confirmDialog.show();
				}
				
				return;
			}
		}
	}
	public void addContentLineGone(String title, String[][] labels,
			Map<String, String> values, int overdue) {
		// Unlike the base-information version, this does not look up its container. It appends to
		// pageContentLayout, so callers must assign that field first.
		LayoutInflater inflater = LayoutInflater.from(hostActivity);
		contentLine = (LinearLayout) inflater.inflate(
				R.layout.com_common_content_line, null);
		contentLine.setPadding(0, 20, 0, 0);
		TextView titleTextView = (TextView) contentLine
				.findViewById(R.id.com_common_content_line_title);
		LinearLayout nothing = (LinearLayout) contentLine.findViewById(R.id.com_common_content_line_nothing);
		TextView iconTextView = (TextView) contentLine
				.findViewById(R.id.com_common_content_line_title_icon);
		// overdue is a View visibility constant for the title icon. The shown caller passes
		// View.GONE.
		iconTextView.setVisibility(overdue);
		if (title.equals("")) {
			titleTextView.setVisibility(View.INVISIBLE);
			nothing.setVisibility(View.GONE);
		} else {
			titleTextView.setText(title);
		}
		LinearLayout layout = (LinearLayout) contentLine
				.findViewById(R.id.com_common_content_line_layout);
		// Rows follow the labels order. A key absent from values gives its KeyValueView a null
		// value.
		for (int i = 0; i < labels.length; i++) {
			KeyValueView keyValueView = new KeyValueView(hostActivity);
			keyValueView.setValue(labels[i][0], values.get(labels[i][1]));
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			lp.setMargins(50, 0, 0, 20);
			keyValueView.setLayoutParams(lp);
			layout.addView(keyValueView);
		}
		pageContentLayout.addView(contentLine);
	}
	/**
	 * 发送应清偿总金额查询服务02_00_03_08_02_I01  loanRepaymentTrial
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
		rootView = inflater.inflate(
				R.layout.com_insurance_policies_loan_repayment_main_layout, null);
		init(rootView, "贷款清偿");
		// 获取当前日期格式化对象，作为清偿日期
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		// Uses the device's default time zone. With the no-argument constructor loanParams is null
		// and this put throws.
		loanParams.put("LoanReaymentDate", "" + formatter.format(new Date(System.currentTimeMillis())));
		
		// The trial request carries only the session fields and contNo. loanParams is used only
		// for display.
		String contractParams = "{\"cid\":\""
				+ UserSession.getInstance().getCid() + "\",\"loginId\":\""
				+ UserSession.getInstance().getUserName()
				+ "\",\"sessionId\":\""
				+ UserSession.getInstance().getSessionId()+"\",\"contNo\":\""+contNo+ "\"}";
		ServiceEngine.Request(hostActivity, "02_00_03_08_02_I01",
				"loanRepaymentTrial",contractParams,
				new CalculationResponseHandler(this, hostActivity));
			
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
