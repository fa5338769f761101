/*
 * Shows a policy's loan summary and collects the principal to borrow for a trial calculation. The
 * constructor receives the map built by the summary page. onCreateView renders that map, then adds
 * a principal input, a repayment notice and a next-step button, whose listener receives this
 * fragment. showCalculationResult parses a trial reply. On success it builds a new map and
 * replaces this page with PolicyPledgeLoansConfirm; otherwise it shows a dialog.
 */
package com.jalmetec.nci.components.bddk_information;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: PolicyPledgeLoansCalculation   
 * @Description: (保单试算页面)   
 *
 */
@SuppressLint("ValidFragment")
public class PolicyPledgeLoansCalculation extends BaseFragment
{
	private static String TAG = "PolicyPledgeLoansCalculation";
	private LinearLayout baseLayout;
	private ViewGroup mainLayout;
	private View rootView;
	
	DecimalFormat formatter;
	MessageDialog alertDialog;
	MessageDialog cancelDialog;

	// 贷款限额
	String loanLimit;	
	private HashMap<String, String> loanInfo;
	EditText loanPrincipalInput;

	// 保单号
	String contNo;
	// 险种名称
	private String riskName;
	
	/**
	 * 基本信息页面带过来的各值
	 * @param loanInfo
	 */
	public PolicyPledgeLoansCalculation(HashMap<String, String> loanInfo, String contNo, String riskName)
	{
		this.loanInfo = loanInfo;
		this.contNo = contNo;
		this.riskName = riskName;
	}

	public PolicyPledgeLoansCalculation()
	{
	}
	
	/**
	 * Rows use keys from the summary page's map, including loanEndDate, which that page stored but
	 * did not show.
	 */
	String[][] labelKeyPairs = {{"保单号", "contNo"}, {"险种名称", "riskName"}, {"基本保额", "standAmnt"}, {"保费标准", "standPrem"}, {"现金价值", "cashValue"}, {"贷款限额", "loanLimit"}, {"贷款利率", "loanRate"}, {"贷款到期日期", "loanEndDate"}, {"代扣印花税税率", "stampsRate"}};
	
	// 实际到账金额
	private String actualAmount;
	// 贷款到期利息
	private double loanEndRate;
	// 代扣印花税金额
	private double stampsAmount;
	
	boolean loading = false;
	
	/**
	 * @Title: PolicyPledgeLoansCalculation.java   
	 * @Description: 显示试算结果所需要的数据
	 * @param response
	 * @return void   
	 */
	void showCalculationResult(String response)
	{
		JSONObject json;
		try
		{
			json = new JSONObject(response);
			String code = json.getString("ResultCode");
			String msg = json.getString("ResultMsg");
			// Success branch. The three reply values are kept in fields and merged with values
			// from the summary page into a new map.
			if (code.equals("0") && code != null)
			{
				// 实际到账金额
				actualAmount = json.getString("ActualAmount");
				// 贷款到期利息
				loanEndRate = Double.parseDouble(json.getString("LoanEndRate"));
				// 代扣印花税金额
				stampsAmount = Double.parseDouble(json.getString("StampsAmount"));
				
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("contNo", contNo);
				map.put("riskName", riskName);

                map.put("loanEndDate", loanInfo.get("loanEndDate"));
				// The principal is stored exactly as typed. The confirm page formats it itself.
				map.put("loanPrincipal", loanPrincipalInput.getText().toString());
				// The sign is dropped before formatting, e.g. -9950.5 becomes 9950.5.
				map.put("actualAmount", formatter.format(Math.abs(Double.parseDouble(actualAmount))));
				map.put("loanEndInterest", formatter.format(loanEndRate));
				map.put("stampsAmount", formatter.format(stampsAmount));
				// The map is handed to the confirm page by reference. That page later changes its
				// loanPrincipal entry in place.
				fragmentManager.beginTransaction()
				.replace(R.id.MainFragmentLayout, new PolicyPledgeLoansConfirm(map))
				.addToBackStack("PolicyPledgeLoansConfirm").commit();
				DebugLog.Log(TAG, "map---->" + map);
				
				Log.e("实际到账金额", actualAmount);
				Log.e("贷款到期日期", map.get("loanEndDate"));
				Log.e("贷款到期利息", loanEndRate + "");
				Log.e("贷款本金", map.get("loanPrincipal"));
				Log.e("代扣印花税金额", stampsAmount + "");
			}
			else if (json.get("ResultCode") != null && !json.get("ResultCode").toString().equals("99"))
			{
				if (msg.contains("未绑定银行卡"))
				{
					cancelDialog = new MessageDialog(hostActivity, 2, "确定", "取消", new CalcAccountInfoClickListener(PolicyPledgeLoansCalculation.this), new CalcDismissListener(PolicyPledgeLoansCalculation.this), "提示", msg);
					cancelDialog.show();
				}
				else
				{
					alertDialog = new MessageDialog(hostActivity, 1, "确定", null, new SecondDialogDismissListener(PolicyPledgeLoansCalculation.this), null, "提示\t", msg);
					alertDialog.show();
				}
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}

	
	/**
	 * Appends one titled block of label/value rows to contentLayout. The haveRisk argument is a
	 * visibility constant applied to policyY_N, and a key missing from valueMap shows as null.
	 */
	public void addContentLineGone(String title, String[][] labelKeyPairs, Map<String, String> valueMap, int haveRisk)
	{
		LayoutInflater inflater = LayoutInflater.from(hostActivity);

		mainLayout = (LinearLayout) rootView.findViewById(R.id.contentLayout);
		System.out.println("mainLayout" + mainLayout);
		baseLayout = (LinearLayout) inflater.inflate(
				R.layout.policyinfo_basicinformation_main,
				null);
		System.out.println("baseLayout" + baseLayout);
		baseLayout.setPadding(0, 20, 0, 0);

		TextView blTitle = (TextView) baseLayout
				.findViewById(R.id.policyinfo_basicinformationTitle);
		LinearLayout labelLinearlayout = (LinearLayout) baseLayout
				.findViewById(R.id.policyinfo_labelLinearlayout);
		TextView policyY_N = (TextView) baseLayout.findViewById(R.id.policyY_N);
		policyY_N.setVisibility(haveRisk);

		if (title.equals("")) {
			blTitle.setVisibility(View.INVISIBLE);
			labelLinearlayout.setVisibility(View.GONE);
		} else {
			blTitle.setText(title);
		}

		LinearLayout itemsLayout = (LinearLayout) baseLayout
				.findViewById(R.id.itemsLayout);
		for (int i = 0; i < labelKeyPairs.length; i++)
		{

			KeyValueView tview = new KeyValueView(hostActivity);
			tview.setValue(labelKeyPairs[i][0], valueMap
					.get(labelKeyPairs[i][1]));
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(50, 0, 0, 20);
			tview.setLayoutParams(layoutParams);
			itemsLayout.addView(tview);
		}
		mainLayout.addView(baseLayout);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// 加载视图
		rootView = inflater.inflate(R.layout.bddk_main_1, null);
		init(rootView, "保单贷款");	
		// 从基本信息页面取到贷款限额（存的是double类型）
		loanLimit = loanInfo.get("loanLimit1");
		
		// loanInfo must have been supplied through the three-argument constructor. With the empty
		// constructor it stays null and the get above fails.
		addContentLineGone("基本信息", labelKeyPairs, loanInfo, View.GONE);

		TextView loanPrincipalTextView = new TextView(hostActivity);
		loanPrincipalTextView.setText("贷款本金:");
		loanPrincipalTextView.setGravity(Gravity.CENTER);
		loanPrincipalInput = new EditText(hostActivity);
		loanPrincipalInput.setHint("不能超过贷款限额");
		// The key listener accepts digits and one decimal point, with no sign.
		loanPrincipalInput.setKeyListener(new DigitsKeyListener(false, true));
		// The text watcher is given this fragment, so it can reach the fragment's fields.
		loanPrincipalInput.addTextChangedListener(new DecimalLimitWatcher(PolicyPledgeLoansCalculation.this));
		LinearLayout loanPrincipalLayout = new LinearLayout(hostActivity);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(40, 50, 40, 10);
		loanPrincipalLayout.setGravity(Gravity.CENTER_VERTICAL);
		loanPrincipalLayout.setLayoutParams(layoutParams);
		loanPrincipalLayout.addView(loanPrincipalTextView);
		loanPrincipalLayout.addView(loanPrincipalInput);
		// Views are appended in order: summary block, principal row, red notice, then the button.
		mainLayout.addView(loanPrincipalLayout);
		
		TextView rongNoteTextView3 = new TextView(hostActivity);
		rongNoteTextView3.setText("温馨提示：请您在贷款到期日前及时清偿，逾期未还款会产生逾期利息，并有可能导致保单中止。");
		LinearLayout.LayoutParams rongParams1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		rongParams1.setMargins(40, 10, 40, 0);
		rongNoteTextView3.setLayoutParams(rongParams1);
		rongNoteTextView3.setTextColor(Color.RED);
		rongNoteTextView3.setTextSize(12);
		mainLayout.addView(rongNoteTextView3);
		
		Button nextButton = new Button(hostActivity);
		nextButton.setBackgroundResource(R.drawable.long_button);
		nextButton.setText("下一步");
		nextButton.setTextColor(Color.WHITE);
		LinearLayout.LayoutParams nextParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		nextParams.setMargins(40, 20, 40, 10);
		nextButton.setLayoutParams(nextParams);
		mainLayout.addView(nextButton);
		
		// The trial listener receives this fragment. The raw limit is in loanLimit and the typed
		// principal is in loanPrincipalInput.
		nextButton.setOnClickListener(new TrialClickListener(PolicyPledgeLoansCalculation.this));
		return rootView;
	}
}
