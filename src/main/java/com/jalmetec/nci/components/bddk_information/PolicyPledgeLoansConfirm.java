/*
 * Shows the trial result for a pledge loan and a confirm button. The constructor receives the map
 * built from the trial reply. onCreateView reformats the principal in that map, reads contNo and
 * riskName from it, and calls initData. initData renders five rows and a button whose listener
 * receives this fragment.
 */
package com.jalmetec.nci.components.bddk_information;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misarel.safekeyboard.PasswordEditText;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.common.view.TradePwdDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName: PolicyPledgeLoansConfirm   
 * @Description: (保单贷款确认页面)   
 *
 */
@SuppressLint("ValidFragment")
public class PolicyPledgeLoansConfirm extends BaseFragment
{
	static String TAG = "PolicyPledgeLoansConfirm";
	private View baseLayout;
	private ViewGroup mainLayout;
	LinearLayout loanInfoLayout;
	LinearLayout contentLayout2;
	LinearLayout actionLayout;
	private View rootView;
	LinearLayout buttonLayout;
	LinearLayout footerLayout;
	LinearLayout extraLayout;
	LinearLayout[] layouts;
	
	String contNo;
	String riskName;
	Button confirmButton;
	/**
	 * The watcher is created together with the fragment and given a reference to it.
	 */
	TextWatcher amountWatcher = new PasswordInputWatcher(PolicyPledgeLoansConfirm.this);
	TradePwdDialog inputDialog;
	DecimalFormat decimalFormat;
	MessageDialog alertDialog;
	MessageDialog confirmDialog;
	// 密码输入框
	PasswordEditText passwordInput;
	
	boolean flag = true;
	
	public PolicyPledgeLoansConfirm()
	{
	}

	/**
	 * The map is shared with the page that built it. onCreateView rewrites its loanPrincipal entry
	 * in place.
	 */
	HashMap<String, String> loanInfo;
	/**
	 * Holds the principal as first read from the map. It stays set across view re-creation because
	 * the fragment instance is kept.
	 */
	String loanPrincipal;
	
	/**
	 * 试算后带过来的各值
	 * @param loanInfo
	 */
	public PolicyPledgeLoansConfirm(HashMap<String, String> loanInfo)
	{
		this.loanInfo = loanInfo;
	}

	private boolean popOnResume = false;
	
	public void addContentLineGone(String title, String[][] labelKeyPairs, Map<String, String> valueMap, int haveRisk)
	{
		LayoutInflater inflater = LayoutInflater.from(hostActivity);

		mainLayout = (LinearLayout) rootView.findViewById(R.id.contentLayout);
		baseLayout = (LinearLayout) inflater.inflate(
				R.layout.policyinfo_basicinformation_main,
				null);

		baseLayout.setPadding(0, 20, 0, 0);

		TextView blTitle = (TextView) baseLayout
				.findViewById(R.id.policyinfo_basicinformationTitle);
		LinearLayout labelLinearlayout = (LinearLayout) baseLayout
				.findViewById(R.id.policyinfo_labelLinearlayout);
		TextView policyY_N = (TextView) baseLayout.findViewById(R.id.policyY_N);
		policyY_N.setVisibility(haveRisk);

		if (title.equals(""))
		{
			blTitle.setVisibility(View.INVISIBLE);
			labelLinearlayout.setVisibility(View.GONE);
		}
		else
		{
			blTitle.setText(title);
		}

		LinearLayout itemsLayout = (LinearLayout) baseLayout
				.findViewById(R.id.itemsLayout);
		for (int i = 0; i < labelKeyPairs.length; i++) {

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

	/**
	 * Must run after onCreateView has formatted the principal, because the rows read it from
	 * loanInfo.
	 */
	public void initData()
	{
		// These keys are the ones showCalculationResult put into the map. Any missing key shows as
		// null.
		addContentLineGone("贷款信息", new String[][]{{"贷款本金", "loanPrincipal"}, {"代扣印花税金额", "stampsAmount"}, {"实际到账金额", "actualAmount"}, {"贷款到期日期", "loanEndDate"}, {"贷款到期利息", "loanEndInterest"}},loanInfo, View.GONE);
		
		confirmButton = new Button(hostActivity);
		confirmButton.setBackgroundResource(R.drawable.long_button);
		confirmButton.setText("确认");
		confirmButton.setTextColor(Color.WHITE);
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		buttonParams.setMargins(40, 20, 40, 10);
		confirmButton.setLayoutParams(buttonParams);
		mainLayout.addView(confirmButton);
		
		confirmButton.setOnClickListener(new PasswordDialogOpenListener(PolicyPledgeLoansConfirm.this));
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.bddk_main_1, null);
		init(rootView, "保单贷款");

		// 贷款本金, read once as typed: when the view is created again, the map holds it formatted
		if (loanPrincipal == null)
			loanPrincipal = loanInfo.get("loanPrincipal");
		// With this pattern, 12345.6 formats as "12,345.6" and 1000 as "1,000". At most two
		// decimals are kept.
		decimalFormat = new DecimalFormat("#,###.##");
		
		// Parsing the cached raw value rather than the map entry avoids re-parsing text that
		// already contains grouping commas.
		loanInfo.put("loanPrincipal", decimalFormat.format(Double.parseDouble(loanPrincipal)));
		
		// 取到保单号和险种名称
		contNo = loanInfo.get("contNo");
		riskName = loanInfo.get("riskName");
		initData();
		return rootView;
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		// When set, the top back-stack entry is popped immediately on resume.
		if (popOnResume)
			fragmentManager.popBackStackImmediate();
	}
}
