/*
 * Fragment showing a policy loan's base information. onCreateView inflates the layout and sends
 * loanRepaymentQuery for contractNo, and BaseInformationQueryCallback hands the decoded reply to
 * showRepaymentQueryResult. On ResultCode "0" that method formats the amounts and rates into
 * loanDetails and builds a key/value section from fieldLabels through addContentLineGone. It then
 * appends 上一步 and 下一步 buttons wired to PopBackStackListener and OpenCalculationListener. Other
 * codes show a MessageDialog, except "99", which shows nothing.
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

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class PolicyLoanRepaymentBaseInformation extends BaseFragment {
	private LinearLayout contentContainer;
	private LinearLayout contentLine;
	private DecimalFormat amountFormat;
	/**
	 * Keys are the second column of fieldLabels and values are display-ready strings. The map is
	 * created only when a ResultCode "0" reply is handled.
	 */
	HashMap<String, String> loanDetails;
	String riskName ;
	MessageDialog confirmDialog;
	MessageDialog bindCardDialog;
	/**
	 * Each row pairs a visible label with the loanDetails key holding its value. Row order is
	 * display order.
	 */
	String[][] fieldLabels = { { "保单号", "contNo" }, { "险种代码", "riskCode" }, { "险种名称", "riskName" }, { "贷款本金", "loanPrincipal" },
			{"初始利息", "initInterest" }, { "初始利率", "initRate" }, { "贷款起期", "loanStartDate" }, { "贷款止期", "loanEndDate" }, 
			{"逾期利率", "overdueRate" },{ "逾期利息", "overdueInterest" }, { "应清偿金额", "shouldPayAmount" } };
    /**
     * Only read in this class. When true, onResume pops the top back-stack entry at once.
     */
    boolean popOnResume = false;
	/**
	 * Kept so addContentLineGone can find the content container when the asynchronous reply
	 * arrives.
	 */
	private View rootView;
	
	public PolicyLoanRepaymentBaseInformation() {
		super();
	}
	
	/**
	 * Sent as contNo. With the no-argument constructor it stays null, and the concatenated body
	 * then carries the text null.
	 */
	String contractNo;
	public PolicyLoanRepaymentBaseInformation(String str) {
		contractNo = str;
	}
	
	/***
	 * 
	 * 根据json字符串对贷款清偿基本信息进行展示  loanRepaymentQuery 
	 */
	void showRepaymentQueryResult(String result) {  
		// Only ResultCode "0" fills loanDetails. Other codes except "99" show a dialog and return
		// before any layout is built. JSON errors are printed, and the method then returns before
		// the layout code.
		try {
			
			JSONObject jsonObject = new JSONObject(result);
			String resultCode = jsonObject.getString("ResultCode"); // 结果编号
			String resultMsg = jsonObject.getString("ResultMsg");  // 结果描述
			if (resultCode.equals("0") && resultCode != null) {
				JSONObject jsonObject2 = jsonObject
						.getJSONObject("LoanRepayment");
				 String contNo = jsonObject2.getString("contNo"); // 保单号
				 String initInterest = jsonObject2.getString("initInterest"); // 初始利息
				 String initRate = jsonObject2.getString("initRate"); // 初始利率
				 String loanEndDate = jsonObject2.getString("loanEndDate"); // 贷款止期
				 String loanPrincipal = jsonObject2.getString("loanPrincipal"); // 贷款本金
				 String loanStartDate = jsonObject2.getString("loanStartDate"); // 贷款起期
				 String overdueInterest = jsonObject2.getString("overdueInterest"); // 逾期利息
				 String overdueRate = jsonObject2.getString("overdueRate"); // 逾期利率
				 String riskCode = jsonObject2.getString("riskCode"); // 险种代码
				 riskName = jsonObject2.getString("riskName"); // 险种名称
				 String shouldPayAmount = jsonObject2.getString("shouldPayAmount"); // 应清偿金额
				 // The value is discarded, but getString throws JSONException when isOverDue is
				 // absent, which sends control to the catch and skips display.
				 jsonObject2.getString("isOverDue");
				loanDetails = new HashMap<String, String>();
				// The pattern groups thousands and keeps at most two decimals, dropping trailing
				// zeros: 12345.6 becomes 12,345.6 and 1000 becomes 1,000. A non-numeric amount
				// makes parseDouble throw into the catch.
				amountFormat = new DecimalFormat("#,###.##");
				loanDetails.put("contNo", contNo); 
				loanDetails.put("initInterest",amountFormat.format(Double.parseDouble(initInterest))); 
				// Rates are scaled by 100 before formatting and get a percent sign, so 0.05
				// becomes 5%.
				loanDetails.put("initRate", amountFormat.format(Double.parseDouble(initRate)* 100 )+"%"); 
				loanDetails.put("loanEndDate", loanEndDate); 
				loanDetails.put("loanPrincipal", amountFormat.format(Double.parseDouble(loanPrincipal))); 
				loanDetails.put("loanStartDate", loanStartDate); 
				loanDetails.put("overdueInterest", amountFormat.format(Double.parseDouble(overdueInterest))); 
				loanDetails.put("overdueRate", amountFormat.format(Double.parseDouble(overdueRate)* 100 )+"%"); 
				loanDetails.put("riskCode", riskCode); 
				loanDetails.put("riskName", riskName); 
				loanDetails.put("shouldPayAmount", amountFormat.format(Double.parseDouble(shouldPayAmount))); 
				Log.e("保单号", contNo);
				Log.e("初始利息", initInterest);
				Log.e("初始利率", initRate);
				Log.e("贷款结束日期", loanEndDate);
				Log.e("贷款本金", loanPrincipal);
				Log.e("贷款开始日期", loanStartDate);
				Log.e("逾期利息", overdueInterest);
				Log.e("逾期期间利率", overdueRate);
				Log.e("险种代码", riskCode);
				Log.e("险种名称", riskName);
				Log.e("应清偿金额", shouldPayAmount);
			}else{
				// A ResultCode of "99" shows nothing here and returns before the layout code
				// below.
				if(jsonObject.get("ResultCode") == null || jsonObject.get("ResultCode").toString().equals("99")){
					return;
				}else{
					
					// A message containing 未绑定银行卡 gets a two-button dialog routed to
					// AccountInfoClickListener and DismissPayDialogListener. Any other message
					// gets a one-button dialog closed through DismissAndPopListener.
					if(resultMsg.contains("未绑定银行卡")){
						bindCardDialog = new MessageDialog(hostActivity, 2,
								"确定", "取消", new AccountInfoClickListener(this),
								new DismissPayDialogListener(this), "提示",resultMsg);
						bindCardDialog.show();
						return;
					}else{
						confirmDialog = new MessageDialog(hostActivity, 1, "确定", null,   
								new DismissAndPopListener(this), null, "提示\t", resultMsg);
						confirmDialog.show();
					}
					return;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		// Reached only after a ResultCode "0" reply, since every other path returned above.
		// View.GONE hides the section's title icon.
		addContentLineGone("基本信息", fieldLabels, loanDetails, View.GONE);
		
		LinearLayout layout = new LinearLayout(hostActivity);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(40, 20, 40, 10);
		layout.setLayoutParams(lp);
		
		Button previousBtn =  new Button(hostActivity);
		previousBtn.setBackgroundResource(R.drawable.btn_green_selector);
		previousBtn.setText("上一步");
		previousBtn.setTextColor(Color.WHITE);
		LinearLayout.LayoutParams previousBtnLayout = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1);
		previousBtnLayout.setMargins(10, 0, 10, 0);
		previousBtn.setLayoutParams(previousBtnLayout);
		layout.addView(previousBtn);
		
		Button nextBtn =  new Button(hostActivity);
		nextBtn.setBackgroundResource(R.drawable.btn_green_selector);
		nextBtn.setText("下一步");
		nextBtn.setTextColor(Color.WHITE);
		// nextBtn shares previousBtnLayout, so both buttons carry weight 1 and split the row's
		// spare width evenly.
		previousBtnLayout.setMargins(10, 0, 10, 0);
		nextBtn.setLayoutParams(previousBtnLayout);
		layout.addView(nextBtn);
		
		// contentContainer is assigned inside addContentLineGone, so this row lands below the
		// information section and needs that call to come first.
		contentContainer.addView(layout);
		
		previousBtn.setOnClickListener(new PopBackStackListener(this));
		nextBtn.setOnClickListener(new  OpenCalculationListener(this));
		
	}
	/* 界面布局 */
	public void addContentLineGone(String title, String[][] labels,
			Map<String, String> values, int overdue) {
		// Looks up contentContainer again on each call, so rootView must already be set by
		// onCreateView. overdue is passed straight to setVisibility on the title icon. An empty
		// title hides the title text and the nothing view.
		LayoutInflater inflater = LayoutInflater.from(hostActivity);
		contentContainer = (LinearLayout) rootView.findViewById(R.id.loan_repayment_main_layout_contentContainer);
		contentLine = (LinearLayout) inflater.inflate(
				R.layout.com_common_content_line, null);
		contentLine.setPadding(0, 20, 0, 0);
		TextView titleTextView = (TextView) contentLine
				.findViewById(R.id.com_common_content_line_title);
		LinearLayout nothing = (LinearLayout) contentLine.findViewById(R.id.com_common_content_line_nothing);
		TextView iconTextView = (TextView) contentLine
				.findViewById(R.id.com_common_content_line_title_icon);
		iconTextView.setVisibility(overdue);
		if (title.equals("")) {
			titleTextView.setVisibility(View.INVISIBLE);
			nothing.setVisibility(View.GONE);
		} else {
			titleTextView.setText(title);
		}
		LinearLayout layout = (LinearLayout) contentLine
				.findViewById(R.id.com_common_content_line_layout);
		// One KeyValueView per label row in array order. A key missing from values gives that row
		// a null value.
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
		contentContainer.addView(contentLine);
	}
	/* 发送服务 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// rootView is stored before the request is sent, because the reply is rendered into it
		// later.
		rootView = inflater.inflate(
				R.layout.com_insurance_policies_loan_repayment_main_layout,
				null);
		init(rootView, "贷款清偿");
		// Sends loanRepaymentQuery with the session's cid, user name and session id, plus
		// contractNo as contNo. The JSON body is built by string concatenation.
		ServiceEngine
		.Request(
				hostActivity,
				"02_00_03_08_01_I01",
				"loanRepaymentQuery",
				"{\"cid\":\""
						+ UserSession.getInstance().getCid()
						+ "\",\"loginId\":\""
						+ UserSession.getInstance().getUserName()
						+ "\",\"sessionId\":\""
						+ UserSession.getInstance().getSessionId()+"\",\"contNo\":\""+contractNo+ "\"}",
				new BaseInformationQueryCallback(this, hostActivity));
		return rootView;
	}
	@Override
	public void onResume() {
		super.onResume();
    	// popBackStackImmediate runs synchronously, so with popOnResume set the fragment leaves as
    	// soon as it resumes.
    	if(popOnResume)    	
    		fragmentManager.popBackStackImmediate();
    }
}
