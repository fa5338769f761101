/*
 * Shows the totals for a loan renewal and lets the user confirm them. onCreateView picks one of
 * two layouts from the sign of amountInfo's AmountTotal. A positive value gives a payment total
 * heading and a confirm button bound to AmountReceivableClickListener. Zero or less gives an
 * arrival total heading and AmountPasswordClickListener. Both layouts list the same four detail
 * amounts from detailInfo through addContentLineGone.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misarel.safekeyboard.PasswordEditText;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 贷款续贷金额
 * 
 */

@SuppressLint("ValidFragment")
public class PolicyLoanCreditAmount extends BaseFragment {
	private ViewGroup pageContentLayout;
	private LinearLayout lineLayout;
	private View rootView;
	PasswordEditText passwordInput;
	MessageDialog dialog;
	com.jalmetec.nci.common.view.TradePwdDialog loadingDialog;
	boolean firstLoad = true;
	/**
	 * When true, the next onResume pops this fragment off the back stack.
	 */
	boolean popOnResume = false;
	LinearLayout loanRow, repayRow, stampRow, totalRow, interestRow,
			confirmRow;
	LinearLayout[] rows;
	Button confirmButton;
	TextWatcher amountWatcher = new PasswordTextWatcher(this);
	/**
	 * Supplies AmountTotal, which must parse as a number; a missing or non-numeric value makes
	 * onCreateView throw.
	 */
	HashMap<String, String> amountInfo;
	/**
	 * Supplies the displayed total and the four detail amounts, keyed repayAmount, loanCapital,
	 * stampsAmount and loanEndInterest.
	 */
	private HashMap<String, String> detailInfo;
	String riskName, contNo;

	/**
	 * No-argument constructor for fragment re-creation; it leaves amountInfo and detailInfo null,
	 * and onCreateView cannot handle that.
	 */
	public PolicyLoanCreditAmount() {
	}

	/**
	 * Keeps the given maps by reference; both must be non-null for onCreateView.
	 */
	public PolicyLoanCreditAmount(HashMap<String, String> amountInfo,
			HashMap<String, String> detailInfo, String contNo, String riskName) {
		this.amountInfo = amountInfo;
		this.detailInfo = detailInfo;
		this.contNo = contNo;
		this.riskName = riskName;
	}

	/**
	 * 添加内容信息
	 * 
	 * @param title
	 * @param list
	 */
	public void addContentLineGone(String title, String[][] list,
			Map<String, String> contentList, int type) {
		// Each row of list is {label, key}. The value shown is contentList.get(key), or null when
		// the key is absent. The section is appended to pageContentLayout, which must already be
		// set. type sets the visibility of the section's extra text view.
		LayoutInflater inflater = LayoutInflater.from(hostActivity);
		// lineLayout is overwritten on each call, so it only refers to the most recently added
		// section.
		lineLayout = (LinearLayout) inflater.inflate(
				R.layout.item_content_line1, null);
		lineLayout.setPadding(0, 20, 0, 0);
		TextView titleView = (TextView) lineLayout
				.findViewById(R.id.content_line_title);
		LinearLayout titleBg = (LinearLayout) lineLayout
				.findViewById(R.id.content_line_title_bg);
		((TextView) lineLayout.findViewById(R.id.widget_form_widgetformview_textview_change)).setVisibility(type);
		// An empty title hides the heading and its background; a null title would throw here.
		if (title.equals("")) {
			titleView.setVisibility(View.INVISIBLE);
			titleBg.setVisibility(View.GONE);
		} else {
			titleView.setText(title);
		}
		LinearLayout layout = (LinearLayout) lineLayout
				.findViewById(R.id.content_line_content);
		// Adds one KeyValueView per row, in array order, each indented 50px with 20px below it.
		for (int i = 0; i < list.length; i++) {
			KeyValueView keyValueView = new KeyValueView(hostActivity);
			keyValueView.setValue(list[i][0], contentList.get(list[i][1]));
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(50, 0, 0, 20);
			keyValueView.setLayoutParams(params);
			layout.addView(keyValueView);
		}
		pageContentLayout.addView(lineLayout);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.ui_policy_loan_credit, null);
		init(rootView, "贷款续贷");
		// Example: an AmountTotal of "1200.50" takes this branch, while "0" or "-300" takes the
		// else branch. The total that is shown comes from detailInfo, not from amountInfo.
		if (Double.parseDouble(amountInfo.get("AmountTotal")) > 0) {
			TextView totalView = new TextView(hostActivity);
			totalView.setText("支付金额合计:" + detailInfo.get("AmountTotal"));
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(40, 20, 40, 0);
			totalView.setLayoutParams(params);
			totalView.setTextColor(Color.BLACK);
			totalView.setTextSize(18);
			// Must be assigned before the addContentLineGone call below, which appends to it.
			pageContentLayout = (LinearLayout) rootView
					.findViewById(R.id.policy_loan_credit_layout);
			pageContentLayout.addView(totalView);
			String[][] contentArray = {
					{ "上次贷款应清偿金额", "repayAmount" },// repayAmount
					{ "本次贷款本金", "loanCapital" },
					{ "代扣印花税金额", "stampsAmount" },// stampsAmount
					{ "贷款到期利息", "loanEndInterest" } };// loanEndInterest
			addContentLineGone("支付金额明细", contentArray, detailInfo,
					View.GONE);
			confirmButton = new Button(hostActivity);
			confirmButton.setBackgroundResource(R.drawable.shape_txt_yello);
			confirmButton.setText("确定");
			confirmButton.setTextColor(Color.WHITE);
			LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params1.setMargins(40, 20, 40, 10);
			confirmButton.setLayoutParams(params1);
			pageContentLayout.addView(confirmButton);
			confirmButton
					.setOnClickListener(new AmountReceivableClickListener(this));
		} else {
			// Mirrors the branch above; only the two heading texts and the confirm listener
			// differ.
			TextView totalView = new TextView(hostActivity);
			totalView.setText("到帐金额合计:" + detailInfo.get("AmountTotal"));
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(40, 20, 40, 0);
			totalView.setLayoutParams(params);
			totalView.setTextColor(Color.BLACK);
			totalView.setTextSize(18);
			pageContentLayout = (LinearLayout) rootView
					.findViewById(R.id.policy_loan_credit_layout);
			pageContentLayout.addView(totalView);
			String[][] contentArray = {
					{ "上次贷款应清偿金额", "repayAmount" },// repayAmount
					{ "本次贷款本金", "loanCapital" },
					{ "代扣印花税金额", "stampsAmount" },// stampsAmount
					{ "贷款到期利息", "loanEndInterest" } };// loanEndInterest
			addContentLineGone("到帐金额明细", contentArray, detailInfo,
					View.GONE);
			confirmButton = new Button(hostActivity);
			confirmButton.setBackgroundResource(R.drawable.shape_txt_yello);
			confirmButton.setText("确定");
			confirmButton.setTextColor(Color.WHITE);
			LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params1.setMargins(40, 20, 40, 10);
			confirmButton.setLayoutParams(params1);
			pageContentLayout.addView(confirmButton);
			confirmButton
					.setOnClickListener(new AmountPasswordClickListener(this));
		}

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (popOnResume) {
			// Runs the pop at once instead of queueing it.
			fragmentManager.popBackStackImmediate();
		}
	}
}
