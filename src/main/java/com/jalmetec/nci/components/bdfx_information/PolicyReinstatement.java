/*
 * Shows the reinstatement amounts for one policy. When the view is created it queries the server
 * for contNo, and ReinstatementRequestCallback hands the decoded reply to handleQueryResponse. On
 * ResultCode "0" it stacks a basic-info block, one spacer and block per risk, and a 上一步/下一步 button
 * row. Other codes open either a bank-card dialog, whose 确定 goes through AccountInfoClickListener,
 * or a one-button error dialog. The listener classes reach back into the package-private fields
 * here: the dialogs, accountInfoRequested, and contNo, riskName and payGetFee for the
 * health-notice step.
 */
package com.jalmetec.nci.components.bdfx_information;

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

import com.lidroid.xutils.ViewUtils;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 	保单复效 
 */
@SuppressLint("ValidFragment")
public class PolicyReinstatement extends BaseFragment {
	private View rootView;
	private LinearLayout contentContainer;
	private LinearLayout contentLine;
	private DecimalFormat amountFormat;// 使用DecimalFormat保留两位小数  
	/**
	 * Row 0 holds the formatted basic info and row i+1 the formatted fields of RiskList entry i;
	 * addContentLineGone reads values from these maps by key.
	 */
	ArrayList<HashMap<String, String>> detailRows;
	private HashMap<String, String> currentRow;
	/**
	 * Held so ConfirmClickListener can dismiss the dialog that showConfirmDialog last opened.
	 */
	MessageDialog confirmDialog;
	/**
	 * Set only in the unbound-card branch; AccountInfoClickListener and DismissClickListener
	 * dismiss it through this field.
	 */
	MessageDialog bankCardDialog;
	int stepIndex = 0;
	/**
	 * Set by AccountInfoClickListener before the account-info screen opens; onResume pops the back
	 * stack while it is true.
	 */
	boolean accountInfoRequested = false;

	String contNo;
	String riskName;
	/**
	 * The raw payGetFee string from the reply, not the comma-formatted value in detailRows;
	 * HealthNoticeClickListener passes it on.
	 */
	String payGetFee;
	
	public PolicyReinstatement() {
	}

	/**
	 * contNo is sent in the query and riskName is handed to the health-notice step; the
	 * no-argument constructor leaves both null.
	 */
	public PolicyReinstatement(String contNo,String riskName) {
		this.contNo = contNo;
		this.riskName = riskName;
	}

	/**
	 * 处理请求回调信息
	 */
	void handleQueryResponse(String data) {
		// Any failure while reading the response, such as a missing key or a non-numeric amount,
		// is printed and reported in the error dialog. Blocks already added stay on screen. A
		// ResultCode of "99" shows no dialog at all.
		try {
			JSONObject jsonObj = new JSONObject(data);
			String resultCode = jsonObj.getString("ResultCode");// 服务返回码
			String resultMsg = jsonObj.getString("ResultMsg");// 错误提示信息
			if (resultCode.equals("0") && resultCode != null) {// 服务返回码为"0"的时候，获取数据并处理逻辑
				//取基本信息
				JSONObject policyReinstatement = jsonObj.getJSONObject("PolicyReinstatement");
				JSONArray riskList = jsonObj.getJSONArray("RiskList");
				detailRows = new ArrayList<HashMap<String,String>>();
				
				String invalidDate = policyReinstatement.getString("invalidDate");
				payGetFee = policyReinstatement.getString("payGetFee");
				
				currentRow = new HashMap<String, String>();
				// "#,###.##" groups thousands and keeps at most two decimals with no trailing
				// zeros: 1234.5 gives "1,234.5", 1000 gives "1,000", and 1234567.891 gives
				// "1,234,567.89".
				amountFormat = new DecimalFormat("#,###.##");// 保留两位小数  
				currentRow.put("invalidDate", invalidDate);
				currentRow.put("payGetFee", amountFormat.format(Double.parseDouble(payGetFee)));
				detailRows.add(currentRow);
				System.out.println("失效日期:" + invalidDate);
				System.out.println("补退费金额合计:" + payGetFee);
				
				//基本信息
				addContentLineGone("基本信息", new String[][] { { "失效日期", "invalidDate" },{ "补退费金额合计", "payGetFee" } }, detailRows.get(0),
						View.GONE);
				
				//险种信息
				for(int i=0;i<riskList.length();i++){
					String feeName = ((JSONObject)riskList.opt(i)).getString("feeName");
					String feeMoney = ((JSONObject)riskList.opt(i)).getString("feeMoney");
					String riskCode = ((JSONObject)riskList.opt(i)).getString("riskCode");
					String riskName = ((JSONObject)riskList.opt(i)).getString("riskName");
					
					// A fresh map per risk, since each one stays in detailRows.
					currentRow = new HashMap<String, String>();
					currentRow.put("feeName", feeName);
					currentRow.put("feeMoney", amountFormat.format(Double.parseDouble(feeMoney)));
					currentRow.put("riskCode", riskCode);
					currentRow.put("riskName", riskName);
					detailRows.add(currentRow);
					System.out.println("费用名称"+i+":" + feeName);
					System.out.println("补费金额"+i+":" + feeMoney);
					System.out.println("险种代码"+i+":" + riskCode);
					System.out.println("险种名称"+i+":" + riskName);
					
					// contentContainer is assigned inside addContentLineGone, so the basic-info
					// call above must run before this first spacer is added.
					ImageView image_item = new ImageView(hostActivity);
					image_item.setBackgroundColor(Color.parseColor("#e9ecf1"));
					image_item.setLayoutParams(new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, 20));
					contentContainer.addView(image_item);
					// Row i + 1 because row 0 is the basic info; e.g. the first risk (i = 0) reads
					// detailRows.get(1).
					addContentLineGone("险种信息", new String[][]{ { "险种代码", "riskCode" },{ "险种名称", "riskName" },{ "费用名称", "feeName" },{ "补费金额", "feeMoney" } }, detailRows.get(i + 1),
							View.GONE);
				}
				//上一步下一步按钮
				LinearLayout ll_button = new LinearLayout(hostActivity);
				ll_button.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams params_ll_button = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				// Margins are raw pixels, not dp.
				params_ll_button.setMargins(40, 20, 40, 10);
				ll_button.setLayoutParams(params_ll_button);

				Button btn_pre = new Button(hostActivity);
				btn_pre.setBackgroundResource(R.drawable.btn_background);
				btn_pre.setText("上一步");
				btn_pre.setTextColor(Color.WHITE);
				LinearLayout.LayoutParams btnParam = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				// Both buttons share this one params object, each with weight 1, so they split the
				// row's width evenly; setting its margins again below affects both.
				btnParam.weight = 1f;
				btnParam.setMargins(10, 0, 10, 0);
				btn_pre.setLayoutParams(btnParam);
				ll_button.addView(btn_pre);

				Button btn_next = new Button(hostActivity);
				btn_next.setBackgroundResource(R.drawable.btn_background);
				btn_next.setText("下一步");
				btn_next.setTextColor(Color.WHITE);
				btnParam.setMargins(10, 0, 10, 0);
				btn_next.setLayoutParams(btnParam);
				ll_button.addView(btn_next);
				contentContainer.addView(ll_button);
				
				// 上一步 pops the top back-stack entry, and 下一步 opens the health-notice step with
				// contNo, riskName and payGetFee.
				btn_pre.setOnClickListener(new BackClickListener(this));
				btn_next.setOnClickListener(new HealthNoticeClickListener(this));
					
			} else if (jsonObj.get("ResultCode") != null
					&& !jsonObj.get("ResultCode").toString().equals("99")) {
				// A message containing "未绑定银行卡" gets the two-button dialog:
				// AccountInfoClickListener opens the account-info screen, while
				// DismissClickListener only closes the dialog.
				if (resultMsg.contains("未绑定银行卡")) {
					// 未绑定银行卡时的提示窗
					bankCardDialog = new MessageDialog(hostActivity,
							2, "确定", "取消",
							new AccountInfoClickListener(this),
							new DismissClickListener(this),
							"提示",
							resultMsg);
					bankCardDialog.show();
				} else {
					// 其他错误时的提示窗
					showConfirmDialog(resultMsg);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A parse failure goes through the same one-button dialog, so its 确定 also pops back.
			showConfirmDialog("数据解析异常");
		}
	}

	/**
	 * The dialog is kept in confirmDialog so that ConfirmClickListener can dismiss it before
	 * popping the top back-stack entry.
	 */
	private void showConfirmDialog(String message) {
		confirmDialog = new MessageDialog(hostActivity,
				1, "确定",
				null,
				new ConfirmClickListener(this),
				null,
				"提示\t",
				message);
		confirmDialog.show();
	}

	/* (non-Javadoc)查询保单复效
	 * @see com.jalmetec.nci.framework.BaseFragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Each time the view is created, a new root is inflated and a new query is sent.
		rootView = inflater.inflate(R.layout.acitivty_bdfx_reinstatement_amount,
				null);
		ViewUtils.inject(this, rootView);
		init(rootView, "保单复效");
		requestPolicyReinstatement();
		return rootView;
	};
	
	private void requestPolicyReinstatement() {
		String bodyParams;

		// Built by string concatenation; e.g. contNo "P1" ends the body with "contNo":"P1", and a
		// null contNo becomes the text null inside the quotes.
		bodyParams = "{\"cid\":\""
				+ UserSession.getInstance().getCid()
				+ "\",\"loginId\":\""
				+ UserSession.getInstance().getUserName()
				+ "\",\"sessionId\":\""
				+ UserSession.getInstance().getSessionId()+ "\","
				+ "\"contNo\":\"" + contNo+ "\"}";
		// The reply reaches handleQueryResponse through ReinstatementRequestCallback.
		ServiceEngine.Request(hostActivity, "02_00_03_09_01_I01",
				"policyReinstatementQuery", bodyParams,
				new ReinstatementRequestCallback(this, hostActivity));
	}

	/**
	 * 添加一个带标题的信息块，每行显示属性名和对应的值
	 */
	public void addContentLineGone(String title, String[][] properties,
			Map<String, String> row, int visibility) {
		LayoutInflater layoutInflater = LayoutInflater.from(hostActivity);
		// Looked up again from rootView on every call, so rootView must already be inflated.
		contentContainer = (LinearLayout) rootView
				.findViewById(R.id.ll_activity_bdfx_reinstatement_contentcontainer);

		// Each call inflates a fresh line, so contentLine always points to the most recently added
		// block.
		contentLine = (LinearLayout) layoutInflater.inflate(
				R.layout.item_body_content_line_with_title, null);
		contentLine.setPadding(0, 20, 0, 0);
		TextView tv_title = (TextView) contentLine
				.findViewById(R.id.item_iname);
		LinearLayout ll_title = (LinearLayout) contentLine
				.findViewById(R.id.ll_item_iname);
		TextView viewLine = (TextView) contentLine
				.findViewById(R.id.item_image);
		// Only the divider follows visibility; callers here always pass View.GONE.
		viewLine.setVisibility(visibility);
		// An empty title hides the title text and collapses its row.
		if (title.equals("")) {
			tv_title.setVisibility(View.INVISIBLE);
			ll_title.setVisibility(View.GONE);
		} else {
			tv_title.setText(title);
		}

		LinearLayout contentBody = (LinearLayout) contentLine
				.findViewById(R.id.body);
		
		// Each pair is {label, key}: {"失效日期", "invalidDate"} shows 失效日期 with
		// row.get("invalidDate"), and a key missing from row passes null as the value.
		for (int i = 0; i < properties.length; i++) {
			KeyValueView kvView = new KeyValueView(hostActivity);
			kvView.setValue(properties[i][0], row.get(properties[i][1]));
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			// Pixel margins: a 50 left indent and 20 below each entry.
			lp.setMargins(50, 0, 0, 20);
			kvView.setLayoutParams(lp);
			contentBody.addView(kvView);
		}

		// 将contentLine加入contentContainer
		contentContainer.addView(contentLine);
	}
	
	/**回调函数，当fragment的resume状态时，回退一个步骤
	 * @see android.support.v4.app.Fragment#onResume()
	 */
	@Override
	public void onResume() {
		super.onResume();
		// After the account-info screen has been requested, the fragment pops the top back-stack
		// entry as soon as it resumes.
		if (accountInfoRequested) {
			fragmentManager.popBackStackImmediate();
		}
	}
}
