/*
 * Order step of reinstatement. onCreateView looks up the order views and at once sends a submit
 * request carrying the policy, the customer IDs, offsetPaySum, height, weight and riskName.
 * handleSubmitResponse then either fills in the order number, goods name and amounts and arms the
 * submit button with PayClickListener, or, for codes other than "0" and "99", opens a bank-card
 * dialog or an error dialog. On success the order number is also stored in
 * PolicyReinstatementActivity.indentNo, which stops the hardware back key from stepping back.
 */
package com.jalmetec.nci.components.bdfx_information;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class PolicyReinstatementOrderDetails extends BaseFragment {
	private View rootView;
	private TextView indentNoView;
	private TextView goodNameView;
	private TextView paySumView;
	private TextView payAmountView;
	/**
	 * Gets no listener from this class until a successful reply binds PayClickListener.
	 */
	Button submitButton;
	/**
	 * "#,###.##": "2500" shows as "2,500" and "1234.567" as "1,234.57".
	 */
	private DecimalFormat amountFormat;// 使用DecimalFormat保留两位小数  

	MessageDialog confirmDialog;
	MessageDialog bankCardDialog;
	boolean backOnResume = true;
	// 为true时，页面Resume时回退一步
	boolean popOnResume = false;

	/**
	 * indentNo, paySum and goodName are set only from a successful reply and stay null before it.
	 */
	String indentNo;// 订单号
	String paySum;// 支付金额
	String goodName;// 商品名称
	private String contNo;//	保单号
	private String riskName;//险种名
	private String offsetPaySum;//交费金额合计
	private String weight;//体重
	private String height;//身高

	public PolicyReinstatementOrderDetails() {
	}
	
	/**
	 * All five values go into the submit request; the no-argument constructor leaves them null.
	 */
	public PolicyReinstatementOrderDetails(String contNo, String riskName,
			String offsetPaySum, String weight, String height) {
		this.contNo = contNo;
		this.riskName = riskName;
		this.offsetPaySum = offsetPaySum;
		this.weight = weight;
		this.height = height;
	}

	/**
	 * 处理请求回调信息
	 */
	void handleSubmitResponse(String data) {
		// A malformed reply, a missing key or a non-numeric paySum is only printed: unlike
		// PolicyReinstatement, no dialog is shown, and views already set stay set.
		try {
			JSONObject jsonObj = new JSONObject(data);
			String resultCode = jsonObj.getString("ResultCode");// 服务返回码
			String resultMsg = jsonObj.getString("ResultMsg");// 错误提示信息
			if (resultCode.equals("0") && resultCode != null) {// 服务返回码为"0"的时候，获取数据并处理逻辑
				JSONObject indentDetail = jsonObj.getJSONObject("IndentDetail");
				goodName = indentDetail.getString("goodName");
				indentNo = indentDetail.getString("indentNo");
				paySum = indentDetail.getString("paySum");
				
				// The host must be a PolicyReinstatementActivity; otherwise the cast throws and
				// the catch below prints it.
				PolicyReinstatementActivity activity = (PolicyReinstatementActivity)getActivity();
				// Writes the static field shared with the activity: from now on its back key shows
				// a toast instead of stepping back, until the title-bar back button clears it.
				activity.indentNo =  indentDetail.getString("indentNo");
				amountFormat = new DecimalFormat("#,###.##");// 保留两位小数  
				Log.e("商品名称", goodName);
				Log.e("订单号", indentNo);
				Log.e("交费金额", paySum);
				indentNoView.setText(indentNo);
				goodNameView.setText(goodName);
				// The same formatted paySum fills both the pay-sum and the pay-amount views.
				paySumView.setText(amountFormat.format(Double.parseDouble(paySum)));
				payAmountView.setText(amountFormat.format(Double.parseDouble(paySum)));
				// 下一步
				submitButton.setOnClickListener(new PayClickListener(this));
			} else if (jsonObj.get("ResultCode") != null
					&& !jsonObj.get("ResultCode").toString().equals("99")) {
				// An unbound bank card gets a two-button dialog with OrderAccountInfoClickListener
				// and DismissDialogClickListener; any other message gets a one-button dialog with
				// DismissAndExitClickListener.
				if (resultMsg.contains("未绑定银行卡")) {
					// 未绑定银行卡时的提示窗
					bankCardDialog = new MessageDialog(hostActivity,
							2, "确定", "取消",
							new OrderAccountInfoClickListener(this),
							new DismissDialogClickListener(this),
							"提示",
							resultMsg);
					bankCardDialog.show();
				} else {
					// 其他错误时的提示窗
					confirmDialog = new MessageDialog(hostActivity,
							1, "确定",
							null,
							new DismissAndExitClickListener(this),
							null,
							"提示\t", 
							resultMsg);
					confirmDialog.show();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 提交订单创建
	 */
	private void submitOrder() {
		// Values go into the map as they are, nulls included.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("cid", UserSession.getInstance().getCid());
		map.put("loginId", UserSession.getInstance().getUserName());
		map.put("sessionId", UserSession.getInstance().getSessionId());
		map.put("contNo",contNo);
		map.put("coreCid",CustomerInfo.getInstance(hostActivity, null).getUniCustmorId());
		map.put("offsetPaySum",offsetPaySum);
		map.put("height",height);
		map.put("weight",weight);
		map.put("riskName",riskName);
		
		String bodyParams = JSON.toJSONString(map);
		// 日志中不输出sessionId
		HashMap<String, String> logMap = new HashMap<String, String>(map);
		// Removing from the copy leaves map untouched, and the body string was already built
		// before this.
		logMap.remove("sessionId");
		System.out.println("map_data"+logMap);
		// The reply goes to OrderDetailsCallback, built with this fragment and the host activity.
		ServiceEngine.Request(hostActivity, "02_00_03_09_02_I01",
				"policyReinstatementSubmit", bodyParams,
				new OrderDetailsCallback(this, hostActivity));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(
				R.layout.activity_bdfx_reinstatement_order_details, null);
		init(rootView, "保单复效");
		Log.e("contNo", contNo);
		Log.e("riskName", riskName);
		Log.e("weight", weight);
		Log.e("height", height);
		Log.e("offsetPaySum", offsetPaySum);
		//注册对象
		indentNoView = (TextView)rootView.findViewById(R.id.tv_activity_bdfx_order_indentNo);
		goodNameView = (TextView)rootView.findViewById(R.id.tv_activity_bdfx_order_goodName);
		paySumView = (TextView)rootView.findViewById(R.id.tv_activity_bdfx_order_paySum);
		payAmountView = (TextView)rootView.findViewById(R.id.tv_activity_bdfx_order_payAmount);
		// The views are looked up before submitOrder sends the request, since handleSubmitResponse
		// writes into them.
		submitButton = (Button)rootView.findViewById(R.id.btn_activity_bdfx_order_submit);
		//加载页面
		submitOrder();
		return rootView;
	};
	
	@Override
	public void onResume() {
		super.onResume();
		// 页面Resume时，如果popOnResume为true，则回退一步
		if (popOnResume){
			fragmentManager.popBackStackImmediate();
		}
	}

}
