/*
 * Renewal trial step: shows the previous loan and the current renewal terms, collects a new loan
 * principal and offers previous and next buttons. onCreateView renders the first map of
 * loanInfoList as the previous-loan section and the second map as the renewal section. It then
 * adds the input row and the buttons to pageContentLayout. validateLoanCapital checks the entered
 * principal against the loanLimit in the second map of limitInfoList. popOnResume makes this
 * fragment drop itself when it resumes.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 续贷试算
 * 
 */

@SuppressLint("ValidFragment")
public class PolicyLoanCreditCalculation extends BaseFragment {

	private LinearLayout pageContentLayout, lineLayout;
	private View rootView;
	/**
	 * Both lists are read by fixed index, so each needs at least two maps, or get throws
	 * IndexOutOfBoundsException.
	 */
	ArrayList<HashMap<String, String>> limitInfoList = new ArrayList<HashMap<String, String>>(),
			loanInfoList = new ArrayList<HashMap<String, String>>();
	HashMap<String, String> defaultInfo = new HashMap<String, String>(),
			extraInfo = new HashMap<String, String>();
	EditText loanCapitalInput;
	/**
	 * Rows of {label, key}; each key is looked up in the first map of loanInfoList.
	 */
	String[][] previousLoanFields = { { "保单号", "contNo" },
			{ "险种名称", "riskName" }, { "初始利息", "beginInterest" },
			{ "初始利率", "beginRate" }, { "贷款开始日期", "loanBeginDate" },
			{ "贷款本金", "loanCapital" },
			{ "逾期期间贷款利息", "overdueTimeLoanInterest" },
			{ "逾期期间利率", "overdueTimeRate" },
			{ "贷款结束日期", "renewLastDate" }, { "应清偿金额", "repayAmount" },
			{ "印花税税率", "withholdStampRate" } };
	/**
	 * Rows of {label, key}, looked up in the second map of loanInfoList.
	 */
	String[][] renewalFields = { { "当前现金价值", "moneyValue" },
			{ "当前贷款限额", "loanLimit" }, { "当前贷款利率", "loanRate" } };

	MessageDialog dialog;
	/**
	 * When true, onResume pops this fragment off the back stack.
	 */
	boolean popOnResume = false;
	String contNo, riskName;

	/**
	 * Leaves both lists empty, so get(0) in onCreateView would throw; the four-argument
	 * constructor is the one that supplies data.
	 */
	public PolicyLoanCreditCalculation() {
	}

	public PolicyLoanCreditCalculation(
			ArrayList<HashMap<String, String>> limitInfoList,
			ArrayList<HashMap<String, String>> loanInfoList, String contNo,
			String riskName) {
		this.limitInfoList = limitInfoList;
		this.loanInfoList = loanInfoList;
		this.contNo = contNo;
		this.riskName = riskName;
	}

	/**
	 * 贷款金额校验
	 */
	final boolean validateLoanCapital() {
		// Runs the checks in order and stops at the first failure, showing a toast: empty text,
		// then a leading or trailing dot, then a value above the limit. Example: "5." and ".5"
		// fail the dot check, "5000.5" with a loanLimit of "5000" fails the limit check, and
		// "4999.5" passes. Both sides of the limit check go through Double.parseDouble, so a
		// missing or non-numeric loanLimit throws instead of returning false.
		boolean flag = true;
		if (loanCapitalInput.getText() == null
				|| loanCapitalInput.getText().toString().equals("")) {
			flag = false;
			Toast.makeText(hostActivity, "贷款本金不能为空", Toast.LENGTH_LONG).show();
		} else if (loanCapitalInput.getText().toString().indexOf(".") == 0
				|| loanCapitalInput
						.getText()
						.toString()
						.lastIndexOf(".") == (loanCapitalInput.getText()
				.length() - 1)) {
			Toast.makeText(hostActivity, "您输入的金额校验不合法", Toast.LENGTH_SHORT).show();
			flag = false;
		} else if (Double.parseDouble(loanCapitalInput.getText().toString()) > Double
				.parseDouble(limitInfoList.get(1).get("loanLimit"))) {
			flag = false;
			Toast.makeText(hostActivity, "贷款不能超过贷款限额", Toast.LENGTH_LONG).show();
		}
		return flag;
	}

	/**
	 * 添加内容信息
	 * 
	 * @param title
	 * @param list
	 */
	public void addContentLineGone(String title, String[][] list,
			Map<String, String> contentList, int type) {
		// pageContentLayout is looked up from rootView on every call, so rootView must be inflated
		// first.
		LayoutInflater inflater = LayoutInflater.from(hostActivity);
		pageContentLayout = (LinearLayout) rootView
				.findViewById(R.id.policy_loan_credit_layout);
		// Each call inflates a new section and appends it below the earlier ones, so the order of
		// calls sets the order on screen.
		lineLayout = (LinearLayout) inflater.inflate(
				R.layout.item_content_line1, null);
		lineLayout.setPadding(0, 20, 0, 0);
		TextView titleView = (TextView) lineLayout
				.findViewById(R.id.content_line_title);
		LinearLayout titleBg = (LinearLayout) lineLayout
				.findViewById(R.id.content_line_title_bg);
		((TextView) lineLayout.findViewById(R.id.widget_form_widgetformview_textview_change)).setVisibility(type);
		// An empty title hides the heading text and its background; the rows still show.
		if (title.equals("")) {
			titleView.setVisibility(View.INVISIBLE);
			titleBg.setVisibility(View.GONE);
		} else {
			titleView.setText(title);
		}
		LinearLayout layout = (LinearLayout) lineLayout
				.findViewById(R.id.content_line_content);
		for (int i = 0; i < list.length; i++) {
			KeyValueView keyValueView = new KeyValueView(hostActivity);
			// A key missing from contentList passes null to KeyValueView as the value.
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
		System.out.println("list1----->" + loanInfoList.size());
		// Sections appear in call order: previous loan, then a 20px grey separator, then the
		// renewal info.
		addContentLineGone("前次贷款信息", previousLoanFields, loanInfoList.get(0),
				View.GONE);
		ImageView view = new ImageView(hostActivity);
		view.setBackgroundColor(Color.parseColor("#e9ecf1"));
		view.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 20));
		// pageContentLayout was assigned by the addContentLineGone call above, so that call must
		// come first.
		pageContentLayout.addView(view);
		addContentLineGone("续贷信息", renewalFields, loanInfoList.get(1),
				View.GONE);
		TextView textView = new TextView(hostActivity);
		textView.setText("贷款本金:");
		textView.setGravity(Gravity.CENTER);
		loanCapitalInput = new EditText(hostActivity);
		loanCapitalInput.setHint("不能超过贷款限额");
		loanCapitalInput.setMaxEms(10);
		// Accepts digits and a decimal point but no sign, so negative input cannot be typed;
		// DecimalLimitTextWatcher is also attached to watch each change.
		loanCapitalInput.setKeyListener(new DigitsKeyListener(
				false, true));
		loanCapitalInput
				.addTextChangedListener(new DecimalLimitTextWatcher(this));
		LinearLayout inputTextRowLayout = new LinearLayout(hostActivity);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(40, 50, 40, 10);
		inputTextRowLayout.setGravity(Gravity.CENTER_VERTICAL);
		inputTextRowLayout.setLayoutParams(params);
		inputTextRowLayout.addView(textView);
		inputTextRowLayout.addView(loanCapitalInput);
		pageContentLayout.addView(inputTextRowLayout);
		LinearLayout btnLayout = new LinearLayout(hostActivity);
		btnLayout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params1.setMargins(40, 20, 40, 10);
		btnLayout.setLayoutParams(params1);
		Button button1 = new Button(hostActivity);
		button1.setBackgroundResource(R.drawable.shape_txt_yello);
		button1.setText("上一步");
		button1.setTextColor(Color.WHITE);
		// params2 is shared by both buttons; weight 1.0 with a wrap_content width splits the spare
		// space in the row equally between them.
		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
		params2.setMargins(10, 0, 10, 0);
		button1.setLayoutParams(params2);
		btnLayout.addView(button1);
		Button button2 = new Button(hostActivity);
		button2.setBackgroundResource(R.drawable.shape_txt_yello);
		button2.setText("下一步");
		button2.setTextColor(Color.WHITE);
		// Reapplies the margins already set on params2, so both buttons end up with identical
		// layout.
		params2.setMargins(10, 0, 10, 0);
		button2.setLayoutParams(params2);
		btnLayout.addView(button2);
		pageContentLayout.addView(btnLayout);
		// The previous button goes to CalculationBackClickListener and the next button to
		// CalculationTrialClickListener, and both are given this fragment.
		button1.setOnClickListener(new CalculationBackClickListener(this));
		button2.setOnClickListener(new CalculationTrialClickListener(this));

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
