/*
 * Confirmation step of a withdrawal. It receives trial figures in infoMap plus contNo, riskName
 * and paySum, shows the figures as one labelled block, and adds a confirm button whose listener is
 * built from this fragment. handleIndentResponse parses the reply to an order request. It shows
 * the created order, a dialog about setting a transaction password, an error dialog, or re-enables
 * submitting. sendRequest routes any service call through a DetailSuccessCallback built with this
 * fragment. The container field is filled by view injection in onCreateView, before the block and
 * button are added to it.
 */
package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import android.graphics.Color;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.misarel.safekeyboard.PasswordEditText;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.common.view.OrderDetailDialog;
import com.jalmetec.nci.common.view.TradePwdDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 万能险领取-交费信息页
 */
@SuppressLint("ValidFragment")
public class UniversalInsuranceReceiveDetail extends BaseFragment {
	TradePwdDialog passwordDialog;// 交易密码输入框
	OrderDetailDialog receiptDialog;// 小票显示框
	//错误信息显示弹出框
	MessageDialog dialog;
	// 未绑定银行卡弹窗
	MessageDialog bankCardDialog;
	// 密码输入框
	PasswordEditText passwordInput;
	LinearLayout headerLayout;
	LinearLayout footerLayout;
	LinearLayout sideLayout;
	LinearLayout buttonLayout;
	LinearLayout passwordLayout;
	LinearLayout amountLayout;
	LinearLayout rowLayouts[];
	// 确定按钮
	Button confirmButton;
	/**
	 * 订单详情
	 */
	private HashMap<String,String> indentInfo;
	//实领金额
	private String realAmount;
	
	// 基本信息大布局
	@ViewInject(R.id.basic_info_container)
	private LinearLayout container;
	// 基本信息中每一行的布局
	private LinearLayout contentLine;
	// 录入内容
	private String[][] labelPairs = { { "应领金额", "shouldGetMoney" },
			{ "部分领取金额", "partMoney" }, { "部分领取费用", "partMoneyPoundage" },
			{ "实领金额", "realAmount" } };
	/*
	 * 是否可以提交的标志位
	 */
	boolean canSubmit = true;
	
	/**
	 * 返回上一页标志位
	 */
	boolean popOnResume = false;

	TextWatcher inputWatcher = new PasswordTextWatcher(this);

	@Override
	public void onResume() {
		super.onResume();
		if(popOnResume){
			fragmentManager.popBackStackImmediate();
		}
	}

	/**
	 * 保单号
	 */
	String contNo;
	/**
	 * 风险名称
	 */
	String riskName;
	/**
	 * 领取金额
	 */
	String paySum;

	/**
	 * Map<String,String> infoMap 账户信息
	 */
	private Map<String, String> infoMap;

	/**
	 * The empty constructor leaves infoMap null, but onCreateView reads infoMap directly, so only
	 * the four-argument constructor yields a working page.
	 */
	public UniversalInsuranceReceiveDetail() {
	}

	/**
	 * @param infoMap
	 *            账户信息
	 * @param contNo
	 *            保单号
	 * @param riskName
	 *            风险名称
	 * @param paySum
	 *            领取金额
	 */
	public UniversalInsuranceReceiveDetail(Map<String, String> infoMap,
			String contNo, String riskName, String paySum) {
		super();
		this.infoMap = infoMap;
		this.contNo = contNo;
		this.riskName = riskName;
		this.paySum = paySum;
	}

	/**
	 * 生成订单返回结果处理
	 * @param result
	 */
	void handleIndentResponse(String result) {
		JSONObject jsonobject = JSON.parseObject(result);
		// Checks run in order: numeric code 0, then the exact strings "2" and "3", then any other
		// code except "99". Example: "02" parses to 2, is not equal to "2", and lands in the
		// generic error branch. A non-numeric code throws in parseInt before the string tests.
		if (jsonobject.get("ResultCode") != null
				&& Integer.parseInt(jsonobject.get("ResultCode").toString()) == 0) {
			
			// A success reply without IndentDetail does nothing: no dialog appears and indentNo
			// stays unchanged.
			if (jsonobject.getJSONObject("IndentDetail")!=null) {//生成的订单详情
				JSONObject js = jsonobject.getJSONObject("IndentDetail");
				indentInfo = new HashMap<String, String>();
				indentInfo.put("createdDate", js.getString("createdDate"));
				indentInfo.put("goodName", js.getString("goodName"));
				indentInfo.put("indentNo", js.getString("indentNo"));
				UniversalInsuranceReceiveActivity parent = (UniversalInsuranceReceiveActivity) getActivity();
				// Setting the activity's static order number makes its back-key handler refuse to
				// go back a step from now on.
				UniversalInsuranceReceiveActivity.indentNo=js.getString("indentNo");
				indentInfo.put("paySum", js.getString("paySum"));
				// The receipt dialog gets the order fields plus the customer account id read from
				// CustomerInfo.
				receiptDialog=new OrderDetailDialog(hostActivity, indentInfo, CustomerInfo.getInstance(hostActivity,null).getAcctID());
				receiptDialog.show();
			}

		} else if ("2".equals(jsonobject.getString("ResultCode"))) {
			dialog = new MessageDialog(hostActivity, 1,
					"确定", null, new PayPwdAuthClickListener(UniversalInsuranceReceiveDetail.this), null, "提示\t",
					"您还没有设置交易密码，是否现在设置交易密码");
			dialog.show();
		} else if ("3".equals(jsonobject.getString("ResultCode"))) {
			dialog = new MessageDialog(hostActivity, 1,
					"确定", null, null, null, "提示",
					jsonobject.get("ResultMsg").toString());
			dialog.show();
			// Code 3 is the only branch that resets canSubmit and restores the button_bg1
			// background, returning the confirm button to its starting state. confirmButton exists
			// only if addConfirmButton ran with a non-null infoMap.
			canSubmit = true;
			confirmButton.setBackgroundResource(R.drawable.button_bg1);
		} else if (jsonobject.get("ResultCode") != null
				&& !jsonobject.get("ResultCode").toString().equals("99")
				&& jsonobject.get("ResultMsg") != null) {
			// This branch needs a non-null ResultMsg, so an unknown code without a message gets no
			// dialog at all.
			if (jsonobject.get("ResultMsg").toString().contains("未绑定银行卡")) {
				bankCardDialog = new MessageDialog(hostActivity, 2,
						"确定", "取消", new DetailAccountInfoClickListener(UniversalInsuranceReceiveDetail.this), new CloseFloatDialogClickListener(UniversalInsuranceReceiveDetail.this), "提示", jsonobject.get("ResultMsg").toString());
				bankCardDialog.show();
			} else {
				dialog = new MessageDialog(hostActivity, 1,
						"确定", null, new CloseDetailDialogClickListener(UniversalInsuranceReceiveDetail.this), null,
						"提示", jsonobject.get("ResultMsg").toString());
				dialog.show();
			}
		}
	}
	/**
	 * 说明：发送请求
	 * @param servieCode
	 * @param method
	 * @param parm
	 */
	final void sendRequest(String servieCode, String method, String parm) {
		ServiceEngine.Request(hostActivity, servieCode, method, parm,
				new DetailSuccessCallback(UniversalInsuranceReceiveDetail.this, hostActivity));
	}

	/**
	 * 添加确定按钮
	 */
	private void addConfirmButton() {
		// With a null infoMap nothing is added, so the page stays empty and confirmButton stays
		// null.
		if (infoMap != null) {
			/**根据领取金额添加基本信息布局**/
			addContentLineGone("基本信息", labelPairs, infoMap, View.INVISIBLE); 
			
			// 确定按钮
			confirmButton = new Button(hostActivity);
			confirmButton.setBackgroundResource(R.drawable.button_bg1);
			confirmButton.setText("确定");
			confirmButton.setTextColor(Color.WHITE);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			lp.setMargins(40, 20, 40, 10);
			confirmButton.setLayoutParams(lp);
			// The button is added after the info block, so it sits below the block in container.
			container.addView(confirmButton);
			// 确定按钮的监听
			confirmButton.setOnClickListener(new ShowPasswordDialogClickListener(UniversalInsuranceReceiveDetail.this));
		}
	}
	
	/**
	 * 添加基本信息布局，将数据添加到布局中
	 * @param title
	 *            标题
	 * @param items
	 *            显示名称与数据键
	 * @param dataMap
	 *            数据信息
	 * @param paddingVisiable
	 *            间隔行的可见性
	 */
	public void addContentLineGone(String title, String[][] items,
			Map<String, String> dataMap, int paddingVisiable) { // 新添内容
		 
		// Same block builder as on the account page: one KeyValueView per (label, key) pair of
		// items, with null for keys that dataMap lacks; container must already be injected.
		contentLine = (LinearLayout) LayoutInflater.from(hostActivity).inflate(
				R.layout.contentline_component, null);
		contentLine.setPadding(0, 20, 0, 0);

		TextView category = (TextView) contentLine.findViewById(R.id.category);
		LinearLayout line = (LinearLayout) contentLine
				.findViewById(R.id.LinearLayout_category);
		TextView paddingTextView = (TextView) contentLine
				.findViewById(R.id.bt_line_padding);
		paddingTextView.setVisibility(paddingVisiable);// 如果paddingTextView为4，
														// 则实现与上面info的行间隔

		if (title.equals("")) {
			category.setVisibility(View.INVISIBLE);
			line.setVisibility(View.GONE);
		} else {
			category.setText(title);
		}
		LinearLayout ll = (LinearLayout) contentLine
				.findViewById(R.id.linear_layout_content_component);
		for (int i = 0; i < items.length; i++) {
			// 向布局中添加布局
			KeyValueView kvv = new KeyValueView(hostActivity);
			kvv.setValue(items[i][0], dataMap.get(items[i][1]));
			// 设置参数
			LinearLayout.LayoutParams lp_ll = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			lp_ll.setMargins(50, 0, 0, 20);
			kvv.setLayoutParams(lp_ll);
			ll.addView(kvv);
		}
		container.addView(contentLine);// 将行布局添加到基本信息大布局中
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.basic_info, null);
		// The onCreateView parameter named container shadows the field; ViewUtils.inject fills the
		// field from basic_info_container inside v, and addContentLineGone then uses it.
		ViewUtils.inject(this, v);
		// realAmount is read from the trial figures before the layout is built, and this is the
		// only place it is assigned.
		realAmount=infoMap.get("realAmount");
		System.out.println("------------------->"+realAmount);
		addConfirmButton();//添加信息
		return v;
	}

}
