/*
 * Loan calculator fragment that validates the amount (in units of 10,000), years, annual rate and
 * a discount multiplier. It then fills the result panel with figures for a falling-payment method
 * (fixed principal each month) and an annuity method (fixed payment). Inputs and derived values
 * sit in static fields filled by readInputs, which only a successful Calculate calls, and the
 * static row builders read them. The list buttons put a month-by-month schedule into
 * LoanToolActivity.scheduleRows and open Loaninterest or Loanprincipal on the back stack.
 */
package com.jalmetec.nci.components.loantool;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.ClearEditText;
import com.jalmetec.nci.framework.BaseFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoanTool extends BaseFragment implements View.OnClickListener {
	private static String tag = "LoanTool";// 当前类Tag
	private View rootView;
	private LinearLayout resultPanel;
	/**
	 * These view fields are static and shared by every LoanTool instance; find() re-points them to
	 * the views of whichever instance last ran onCreateView.
	 */
	static ClearEditText loanAmount;// 贷款金额（万元）
	static ClearEditText loanYears;// 贷款年限
	static ClearEditText loanRate;// 贷款利率
	static Button calculateButton;// 计算按钮
	static Button interestListButton;// 等额本息计算按钮
	static Button principalListButton;// 等本交息计算按钮
	static ClearEditText discountInput;// 楼贷折扣
	/**
	 * After readInputs these hold derived values: monthlyRate as a monthly fraction, principal in
	 * currency units and monthCount in months. They stay 0 until the first successful calculation.
	 */
	static double monthlyRate;// 月利率
	static double years;// 年限
	static double principal;// 本金
	static double monthCount;// 总期数
	static double discountRate;// 折扣
	static RadioGroup methodGroup;// 还款方式组
	static RadioButton interestRadio;// 等额本息radio1
	static RadioButton principalRadio;// 等本交息radio2
	LinearLayout interestPanel;// 等额本息选中Ring
	LinearLayout principalPanel;// 等本交息选中Ring
	static TextView firstMonthPayment;// 首月均还
	static TextView firstMonthGain;// 总利息
	static TextView firstMonthInterest;// 首月利息
	static TextView firstMonthPrincipal;// 首月还本
	static TextView totalPayment;// 累计还款
	static TextView totalInterestGap;// 累计利息差值
	static TextView monthlyPayment;// 月均本息

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = LayoutInflater.from(hostActivity).inflate(
				R.layout.loantool_main, null);
		init(rootView, "小工具");
		find();
		calculateButton.setOnClickListener(this);// 计算点击事件
		interestListButton.setOnClickListener(this);// 月供计划表点击事件
		principalListButton.setOnClickListener(this);// 月供计划表点击事件

		interestRadio.setOnClickListener(new ShowFirstTabClickListener(this));
		principalRadio.setOnClickListener(new ShowSecondTabClickListener(this));

		return rootView;
	}

	// 得到等额本息的月供计算数据
	public static List<Map<String, Object>> getEqualPrincipalRows() {
		// Builds one row per month with fixed principal P/n and interest on the balance owed
		// before that month. For 120000 over 12 months at 0.005, row 1 is 10000 + 600 = 10600 with
		// 110000 left, and row 2 is 10000 + 550 = 10550 with 100000 left. With monthCount 0 the
		// list is empty.
		List<Map<String, Object>> listMaps = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < monthCount; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			double currentInterest = 0, currentMonthPrincial = 0, currentMonthInterest = 0;// 当月应还,当月本金e,当月利息
			double lastMonthPrincipal = 0;// 上月本金
			currentInterest = (principal / monthCount) + (principal - i * (principal / monthCount)) * monthlyRate;
			currentMonthPrincial = (principal / monthCount);
			currentMonthInterest = (principal - i * (principal / monthCount)) * monthlyRate;
			lastMonthPrincipal = (principal - (principal / monthCount) * (i + 1));
			// Math.abs keeps a floating-point residue just below zero in the final row from
			// printing with a minus sign.
			lastMonthPrincipal = new Double(Math.abs(lastMonthPrincipal));

			DecimalFormat df = new DecimalFormat("0.00");
			String current_interest = df.format(currentInterest);
			String current_month_princial = df.format(currentMonthPrincial);
			String current_month_interest = df.format(currentMonthInterest);
			// Re-derives the principal text as payment minus interest, which equals P/n up to
			// rounding, and replaces the value formatted just above.
			current_month_princial = df.format(currentInterest
					- currentMonthInterest);
			String last_month_Principal = df.format(lastMonthPrincipal);

			// These keys match the from-lists of the SimpleAdapters in Loaninterest and
			// Loanprincipal; a renamed key leaves its column blank.
			map.put("name", i + 1);// 期数
			map.put("text", current_interest);// 当月应还
			map.put("text_1", current_month_princial);// 当月本金
			map.put("text_2", current_month_interest);// 当月利息
			map.put("ip", last_month_Principal);// 上月本金
			listMaps.add(map);
		}
		return listMaps;
	}

	// 得到等本交息的月供计划数据
	public static List<Map<String, Object>> getEqualInstallmentRows() {

		List<Map<String, Object>> listMaps = new ArrayList<Map<String, Object>>();
		double currentInterest = 0, currentMonthPrincial = 0, currentMonthInterest = 0;// 当月应还,当月本金,当月利息
		double lastMonthPrincipal = 0;// 上月本金
		lastMonthPrincipal = principal;
		double interestCount = 0;// 总和利息
		// Equal-installment schedule; at monthlyRate 0 each row repays principal / monthCount,
		// since (1+r)^n - 1 is then zero. The payment is P*r*(1+r)^n / ((1+r)^n - 1), about 10327.97 for 120000 at
		// 0.005 over 12 months.
		for (int i = 1; i <= monthCount; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			currentInterest = (principal * monthlyRate * Math.pow(1 + monthlyRate, monthCount)) / (Math.pow(1 + monthlyRate, monthCount) - 1);
			// Holds P*r*(1+r)^(i-1)/D with D = (1+r)^n - 1, the part that grows by (1+r) each
			// month and comes off the balance. In the 120000 example this is 9727.97 in month 1
			// and 9776.61 in month 2. The next line holds the rest of the payment: 600.00, then
			// 551.36.
			currentMonthInterest = (principal * monthlyRate * Math.pow(1 + monthlyRate, i - 1)) / (Math.pow(1 + monthlyRate, monthCount) - 1);
			currentMonthPrincial = (principal * monthlyRate * (Math.pow(1 + monthlyRate, monthCount) - Math.pow(1 + monthlyRate, i - 1))) / (Math.pow(1 + monthlyRate, monthCount) - 1);
			// At a zero rate the formulas above evaluate 0/0 to NaN, so this branch replaces all
			// three; interestCount then grows by P/n per row.
			if (monthlyRate == 0) {
				currentInterest = principal / monthCount;
				currentMonthInterest = currentInterest;
				currentMonthPrincial = 0;
			}
			interestCount += currentMonthInterest;
			// interestCount sums the amounts taken off so far, so this is the balance after month
			// i: 110272.03 after month 1 of the example.
			lastMonthPrincipal = (principal - interestCount);
			lastMonthPrincipal = new Double(Math.abs(lastMonthPrincipal));

			DecimalFormat df = new DecimalFormat("0.00");// 格式化小数
			String current_interest = df.format(currentInterest);
			String current_month_interest = df.format(currentMonthInterest);
			String current_month_princial = df.format(currentMonthPrincial);
			String last_month_Principal = df.format(lastMonthPrincipal);
			map.put("name", i);
			// text_1, shown in the principal column by the list fragments, receives the growing
			// part; text_2, shown in the interest column, receives the remainder.
			map.put("text", current_interest);
			map.put("text_1", current_month_interest);
			map.put("text_2", current_month_princial);
			map.put("ip", last_month_Principal);
			listMaps.add(map);
		}
		return listMaps;
	}

	// 获得等额本息、等本交息计算所需要的输入数据
	public static void readInputs() {
		// Parses all four inputs; text that parseDouble rejects throws NumberFormatException to
		// the caller. Each value is read fresh before scaling, so a second call does not scale
		// twice.
		monthlyRate = Double.parseDouble(loanRate.getText().toString());// 月利率
		years = Double.parseDouble(loanYears.getText().toString());// 年限
		principal = Double.parseDouble(loanAmount.getText().toString());// 本金
		discountRate = Double.parseDouble(discountInput.getText().toString());// 折扣
		// Annual percent × discount / 100 / 12 gives the monthly fraction: 6 with discount 1
		// becomes 0.005, and with discount 0.85 it becomes 0.00425.
		monthlyRate = monthlyRate * discountRate / 100 / 12;
		monthCount = years * 12;// 总期数
		principal = principal * 10000;// 万元
	}

	// 等额本息 、等本交息计算按钮
	public void Calculate() {

		// Checks stop at the first failure with a single toast. Empty fields are checked first,
		// then the ranges: amount 0–500, years 1–30, rate 0–20 and discount 0.01–10, with both
		// ends allowed.
		if ("".equals(loanAmount.getText().toString().trim())) {
			Toast.makeText(hostActivity, "请输入贷款金额", Toast.LENGTH_SHORT).show();
		} else if ("".equals(loanYears.getText().toString().trim())) {
			Toast.makeText(hostActivity, "请输入贷款年限", Toast.LENGTH_SHORT).show();
		} else if ("".equals(loanRate.getText().toString().trim())) {
			Toast.makeText(hostActivity, "请输入贷款利率", Toast.LENGTH_SHORT).show();
		} else if ("".equals(discountInput.getText().toString().trim())) {
			Toast.makeText(hostActivity, "请输入贷款折扣", Toast.LENGTH_SHORT).show();
		} else if (500 < Double.parseDouble(loanAmount.getText().toString())
				|| 0 > Double.parseDouble(loanAmount.getText().toString())) {
			Toast.makeText(hostActivity, "请输入有效货款金额0-500万元",
					Toast.LENGTH_SHORT).show();
		} else if (30 < Double.parseDouble(loanYears.getText().toString())
				|| 1 > Double.parseDouble(loanYears.getText().toString())) {
			Toast.makeText(hostActivity, "请输入有效年限1-30年",
					Toast.LENGTH_SHORT).show();
		} else if (20 < Double.parseDouble(loanRate.getText().toString())
				|| 0 > Double.parseDouble(loanRate.getText().toString())) {
			Toast.makeText(hostActivity, "请输入有效年利率", Toast.LENGTH_SHORT)
					.show();
		} else if (Double.parseDouble(discountInput.getText().toString()) > 10
				|| Double.parseDouble(discountInput.getText().toString()) < 0.01) {
			Toast.makeText(hostActivity, "请输入有效折扣", Toast.LENGTH_SHORT).show();
		} else {
			// 得到输入的金额数据
			readInputs();
			double currentInterest1 = 0, lastMonthPrincipal1 = 0, totalPrice1 = 0, totalInterest1 = 0;
			// 累计金额
			currentInterest1 = (principal / monthCount) + principal
					* monthlyRate;// 首月金额
			// Payments drop by (P/n)*r each month, so the last one is the first minus n - 1 drops:
			// 10600 - 11 × 50 = 10050.
			lastMonthPrincipal1 = currentInterest1 - ((principal / monthCount))
					* monthlyRate * (monthCount - 1);// 末月本金
			// Payments fall linearly, so the total is (first + last) / 2 × n, where (P/n)*(r+1) is
			// the last payment: (10600 + 10050) / 2 × 12 = 123900, and 3900 interest.
			totalPrice1 = ((((principal / monthCount) + principal * monthlyRate + (principal / monthCount)
					* ((monthlyRate + 1)))) / 2)
					* monthCount;// 累计还款
			totalInterest1 = ((principal / monthCount) + principal
					* monthlyRate + (principal / monthCount)
					* ((monthlyRate + 1))) / 2 * monthCount - principal;// 累计总利息

			double totalPrice2 = 0, totalInterest2 = 0, monthAverage = 0;
			// Annuity payment, about 10327.97 in the example; the total below is that times n
			// (123935.66) and the interest is that total minus P (3935.66).
			monthAverage = (principal * monthlyRate * Math.pow(1 + monthlyRate,
					monthCount))
					/ (Math.pow(1 + monthlyRate, monthCount) - 1);// 月均本息
			totalPrice2 = monthCount
					* ((principal * monthlyRate * Math.pow(1 + monthlyRate,
							monthCount)) / (Math.pow(1 + monthlyRate,
							monthCount) - 1));// 累计还款
			totalInterest2 = monthCount
					* ((principal * monthlyRate * Math.pow(1 + monthlyRate,
							monthCount)) / (Math.pow(1 + monthlyRate,
							monthCount) - 1))
					- principal;// 累计利息差
			// The falling-payment figures need no such branch at a zero rate, since they reduce to
			// P/n and P.
			if (monthlyRate == 0) {// 零利率时每期均摊本金
				monthAverage = principal / monthCount;
				totalPrice2 = principal;
				totalInterest2 = 0;
			}
			// 格式化小数
			DecimalFormat df = new DecimalFormat("0.00");

			String fm_totalPrice1 = df.format(totalPrice1);
			String fm_totalInterest1 = df.format(totalInterest1);
			String fm_currentInterest1 = df.format(currentInterest1);
			String fm_lastMonthPrincipal1 = df.format(lastMonthPrincipal1);
			String fm_totalPrice2 = df.format(totalPrice2);
			String fm_totalInterest2 = df.format(totalInterest2);
			String fm_monthAverage = df.format(monthAverage);
			// Falling-payment results fill the first four fields as total repaid, total interest,
			// first payment and last payment; the annuity total, interest and payment fill the
			// last three.
			firstMonthPayment.setText(fm_totalPrice1);
			firstMonthGain.setText(fm_totalInterest1);
			firstMonthInterest.setText(fm_currentInterest1);
			firstMonthPrincipal.setText(fm_lastMonthPrincipal1);
			totalPayment.setText(fm_totalPrice2);
			totalInterestGap.setText(fm_totalInterest2);
			monthlyPayment.setText(fm_monthAverage);
		}
	}

	// 查找当前视图
	public void find() {
		resultPanel = (LinearLayout) rootView
				.findViewById(R.id.loantool_result_panel);

		loanAmount = (ClearEditText) rootView
				.findViewById(R.id.loantool_loan_amount);// 贷款金额
		loanYears = (ClearEditText) rootView
				.findViewById(R.id.loantool_loan_years);// 贷款年限
		loanRate = (ClearEditText) rootView
				.findViewById(R.id.loantool_loan_rate);// 贷款利率
		discountInput = (ClearEditText) rootView
				.findViewById(R.id.loantool_discount_input);// 折扣输入框
		firstMonthPayment = (TextView) rootView
				.findViewById(R.id.loantool_first_month_payment);// 首月均还
		firstMonthGain = (TextView) rootView
				.findViewById(R.id.loantool_first_month_gain);// 总利息
		firstMonthInterest = (TextView) rootView
				.findViewById(R.id.loantool_first_month_interest);// 首月利息
		firstMonthPrincipal = (TextView) rootView
				.findViewById(R.id.loantool_first_month_principal);// 首月还本
		totalPayment = (TextView) rootView
				.findViewById(R.id.loantool_total_payment);// 累计还款
		totalInterestGap = (TextView) rootView
				.findViewById(R.id.loantool_total_interest_gap);// 累计利息差
		monthlyPayment = (TextView) rootView
				.findViewById(R.id.loantool_nly_payment);// 月均本息
		calculateButton = (Button) rootView
				.findViewById(R.id.loantool_calculate);// 计算按钮
		methodGroup = (RadioGroup) rootView
				.findViewById(R.id.loantool_change_rate_group);// 还款方式方式组

		interestRadio = (RadioButton) rootView
				.findViewById(R.id.loantool_choice_first);// 等额本息
		principalRadio = (RadioButton) rootView
				.findViewById(R.id.loantool_choice_second);// 等本交息
		interestPanel = (LinearLayout) rootView
				.findViewById(R.id.loantool_first_panel);// 等额本息选中ring
		principalPanel = (LinearLayout) rootView
				.findViewById(R.id.loantool_second_panel);// 等本交息选中Ring
		interestListButton = (Button) rootView
				.findViewById(R.id.loantool_first_month_interest_list);// 等本交息列表
		principalListButton = (Button) rootView
				.findViewById(R.id.loantool_show_delete_button);// 等额本息列表

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.loantool_calculate:// 计算按钮事件
			// The panel is shown before Calculate runs, so it appears even when validation only
			// toasts or parsing throws.
			resultPanel.setVisibility(View.VISIBLE);
			// Catches parse failures such as "1.2.3" or a lone ".", which the empty-field checks
			// let through.
			try {
				Calculate();
			} catch (Exception e) {
				Toast.makeText(hostActivity, "请填入正确的数值", Toast.LENGTH_SHORT)
						.show();
			}
			break;
		case R.id.loantool_first_month_interest_list:// 月供计划表点击事件1

			// Rows come from the static values of the last successful Calculate, not the current
			// input text, and are empty if none has run. scheduleRows is set before the commit
			// because the schedule fragment binds it when its view is created.
			LoanToolActivity.scheduleRows = getEqualPrincipalRows();
			fragmentManager.beginTransaction()
					.replace(R.id.MainFragmentLayout, new Loaninterest())
					.addToBackStack(tag).commit();

			break;
		case R.id.loantool_show_delete_button:// 月供计划表点击事件2

			LoanToolActivity.scheduleRows = getEqualInstallmentRows();
			fragmentManager.beginTransaction()
					.replace(R.id.MainFragmentLayout, new Loanprincipal())
					.addToBackStack(tag).commit();

			break;
		}

	}
	
	
}// end class LoanTool
