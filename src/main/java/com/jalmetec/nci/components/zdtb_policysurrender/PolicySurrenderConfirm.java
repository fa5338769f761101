/*
 * Confirmation page of the whole-policy surrender flow. onCreateView inflates the layout and at
 * once sends a trial request with the session's cid, user name and session id plus the policy
 * number, and ConfirmQueryCallback receives the reply. handleTrialResult hands reply text to
 * showTrialResult. A successful trial builds the page: the refund amount, the basic-info block, a
 * red notice and a confirm button handled by ShowPasswordDialogClickListener. A failed or
 * unreadable trial shows a message dialog whose button goes to CloseDialogBackClickListener.
 */
package com.jalmetec.nci.components.zdtb_policysurrender;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.common.view.TradePwdDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 整单退保
 */
@SuppressLint("ValidFragment")
public class PolicySurrenderConfirm extends BaseFragment {
	private View rootView;
	private ViewGroup container;
	private LinearLayout pageContentLayout;
	/**
	 * Raw backFeeGetMoney string from the trial reply. The amount shown on screen uses its
	 * absolute value.
	 */
	private String backFee;

	public PolicySurrenderConfirm() {
		// 页面重构时可能会调用空参数构造方法
	}

	public PolicySurrenderConfirm(HashMap<String, String> data2,
			String policyNo, String riskName) {
		data = data2;
		this.policyNo = policyNo;
		this.riskName = riskName;

	}

	/**
	 * Only the four keys listed in fields are read from this map here: contNo, appName, insName
	 * and loanState.
	 */
	HashMap<String, String> data;
	String policyNo;
	String riskName;

	/**
	 * Static entry that only forwards the reply text to the given instance's showTrialResult.
	 */
	static void handleTrialResult(PolicySurrenderConfirm confirm, String content) {
		confirm.showTrialResult(content);
	}

	// 基本信息和险种信息下面的标题和内容封装在这个方法里面
	public void addContentLineGone(String title, String[][] fieldRows,
			Map<String, String> data, int visibility) {
		// Unlike the PolicySurrender version, this method does not look up container.
		// showTrialResult must set it before the first call, or the final addView has no target.
		LayoutInflater rowInflater = LayoutInflater.from(hostActivity);
		pageContentLayout = (LinearLayout) rowInflater.inflate(
				R.layout.content_3_quesion, null);
		pageContentLayout.setPadding(0, 20, 0, 0);

		TextView tv = (TextView) pageContentLayout.findViewById(R.id.text);
		LinearLayout con_title_id = (LinearLayout) pageContentLayout
				.findViewById(R.id.con_title_id);
		TextView questionButton = (TextView) pageContentLayout
				.findViewById(R.id.question_item_button);
		questionButton.setVisibility(visibility);

		if (title.equals("")) {
			tv.setVisibility(View.INVISIBLE);
			con_title_id.setVisibility(View.GONE);
		} else {
			tv.setText(title);
		}

		LinearLayout content = (LinearLayout) pageContentLayout
				.findViewById(R.id.content);
		// Each {label, key} row becomes one KeyValueView, and a key missing from data passes null
		// as the value.
		for (int i = 0; i < fieldRows.length; i++) {
			KeyValueView fieldView = new KeyValueView(hostActivity);
			fieldView.setValue(fieldRows[i][0], data.get(fieldRows[i][1]));
			content.addView(fieldView);
		}
		container.addView(pageContentLayout);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout is shared with PolicySurrender. Nothing goes under good_category until the
		// trial reply arrives.
		rootView = inflater.inflate(R.layout.activity_policy_surrender, null);
		init(rootView, "整单退保");
		// The trial is requested on every view creation, so returning to this page from the back
		// stack sends it again.
		requestTrial();
		return rootView;
	}

	// 保单号 投保人 被保险人 贷款状态
	String[][] fields = new String[][] { { "保单号", "contNo" },
			{ "投保人", "appName" }, { "被保险人", "insName" }, { "贷款状态", "loanState" } };

	private void requestTrial() {
		// The body carries cid, loginId, sessionId and contNo, taken from UserSession and this
		// page's policyNo. With policyNo "P1", for example, the body ends with "contNo":"P1".
		ServiceEngine.Request(
				hostActivity,
				"02_00_03_13_02_I01",
				"allPolicySurrenderTrial",
				"{\"cid\":\"" + UserSession.getInstance().getCid()
						+ "\",\"loginId\":\""
						+ UserSession.getInstance().getUserName()
						+ "\",\"sessionId\":\""
						+ UserSession.getInstance().getSessionId()
						+ "\",\"contNo\":\"" + policyNo + "\"}",
				new ConfirmQueryCallback(this, hostActivity));
	}

	// 处理试算返回的JSON
	void showTrialResult(String content) {
		// Any JSON or number parse error is printed and a message dialog is shown to the user.
		try {
			JSONObject json = new JSONObject(content);
			// org.json getString throws when ResultCode or ResultMsg is missing, and the catch
			// below then shows the generic error dialog.
			String resultCode = json.getString("ResultCode");
			String resultMsg = json.getString("ResultMsg");
			if (resultCode.equals("0") && resultCode != null) {
				// 退保金额
				backFee = json.getString("backFeeGetMoney");
				TextView refundText = new TextView(hostActivity);
				// Groups thousands with commas and shows at most two decimals. Taking the absolute
				// value drops any sign, so "-1234.5" shows as 1,234.5.
				moneyFormat = new DecimalFormat("#,###.##");
				refundText.setText("退保金额:"
						+ moneyFormat.format(Math.abs(Double.parseDouble(backFee))));

				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				lp.setMargins(40, 20, 40, 0);
				refundText.setLayoutParams(lp);
				refundText.setTextColor(Color.BLACK);
				refundText.setTextSize(18);
				// container is looked up here because addContentLineGone in this class relies on
				// it already being set.
				container = (LinearLayout) rootView
						.findViewById(R.id.good_category);
				// The order of the addView calls sets the page order: refund amount, basic-info
				// block, notice, then confirm button.
				container.addView(refundText);
				addContentLineGone("基本信息", fields, data, View.GONE);
				// 警示语
				TextView noticeText = new TextView(hostActivity);
				noticeText.setTextSize(16);
				noticeText.setText("温馨提示：如有疑问可详询客服热线或到柜台咨询");
				noticeText.setTextColor(Color.RED);

				LinearLayout.LayoutParams noticeParams = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				noticeParams.setMargins(10, 20, 10, 20);
				noticeText.setLayoutParams(noticeParams);

				container.addView(noticeText);

				// -----------按钮
				Button confirmButton = new Button(hostActivity);
				confirmButton.setBackgroundResource(R.drawable.button);
				confirmButton.setText("确定");
				confirmButton.setTextColor(Color.WHITE);
				LayoutParams layoutParams2 = new LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				layoutParams2.setMargins(40, 20, 40, 10);
				confirmButton.setLayoutParams(layoutParams2);
				container.addView(confirmButton);

				confirmButton.setOnClickListener(new ShowPasswordDialogClickListener(
						this));
			} else {
				// Code 99 produces no dialog. Any other non-zero code shows ResultMsg with a
				// button handled by CloseDialogBackClickListener.
				if(json.get("ResultCode") !=null && !json.get("ResultCode").toString().equals("99")){
					messageDialog = new MessageDialog(hostActivity, 1, "确定",
							null, new CloseDialogBackClickListener(this), null,
							"提示\t", resultMsg);
					messageDialog.show();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Reached on any JSON or number error. The page then shows only this retry message,
			// and none of the content is built.
			messageDialog = new MessageDialog(hostActivity, 1, "确定",
					null, new CloseDialogBackClickListener(this), null,
					"提示\t", "退保试算数据异常，请稍后重试");
			messageDialog.show();
		}

	}

	/**
	 * A new formatter is created in showTrialResult on each successful trial.
	 */
	DecimalFormat moneyFormat;

	/**
	 * Holds the most recent error dialog and is reassigned on each failure.
	 */
	MessageDialog messageDialog;
	TradePwdDialog passwordDialog;

	/**
	 * Created during field initialisation, so the watcher receives this page before any
	 * constructor body runs.
	 */
	TextWatcher textWatcher = new PasswordInputWatcher(this);

	CharSequence hint;
	LinearLayout[] rows;
	LinearLayout row1;
	LinearLayout row2;
	LinearLayout row3;
	LinearLayout row4;
	LinearLayout row5;
	LinearLayout row6;
	EditText passwordInput;
	HashMap<String, String> detailMap;

}
