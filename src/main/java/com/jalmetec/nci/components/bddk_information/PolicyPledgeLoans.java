/*
 * Fetches a policy's pledge-loan details and turns the reply into a read-only summary page with a
 * next-step button. onCreateView inflates the layout and sends the query. parseLoanInfo takes the
 * raw reply text, fills loanInfo and adds up the per-risk amounts. On an error code or an excluded
 * risk it shows a dialog and stops; otherwise it builds the summary block and the button. The
 * running totals are fields that onDestroyView zeroes, so a re-created view starts its sums from
 * zero.
 */
package com.jalmetec.nci.components.bddk_information;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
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
 * @ClassName: PolicyPledgeLoans   
 * @Description: (保单贷款基本信息页面)   
 *
 */

@SuppressLint("ValidFragment")
public class PolicyPledgeLoans extends BaseFragment
{
	private LinearLayout baseLayout;
	private ViewGroup mainLayout;
	private View rootView;
	
	DecimalFormat decimalFormat;
	MessageDialog warningDialog;
	MessageDialog bankCardDialog;
	
	// 保单基本信息页面展示所需的数据
	HashMap<String, String> loanInfo;
	ArrayList<HashMap<String, String>> loanList = new ArrayList<HashMap<String, String>>();
	// 保单号
	String contNo;
	// 险种名称
	String riskName;
	
	// 各险种现金价值总和
	private double cashValueSum;
	// 各险种贷款限额总和
	private double loanLimitSum;
	// 各险种基本保额总和
	private double standAmntSum;
	// 各险种保费标准总和
	private double standPremSum;
	
	/**
	 * @param contNo 保单号
	 * @param riskName 险种名称
	 */
	public PolicyPledgeLoans(String contNo, String riskName)
	{
		this.contNo = contNo;
		this.riskName = riskName;
	}
	
	public PolicyPledgeLoans()
	{
	}
	
	/**
	 * Each row is {label, loanInfo key}. addContentLineGone shows the label with the value stored
	 * under that key, so a key missing from loanInfo gives a null value. loanEndDate and
	 * loanLimit1 are stored in the map but not listed here.
	 */
	String[][] labelKeyPairs = {{"保单号", "contNo"}, {"险种名称", "riskName"}, {"代扣印花税税率", "stampsRate"}, {"贷款利率", "loanRate"}, {"现金价值", "cashValue"}, {"贷款限额", "loanLimit"}, {"基本保额", "standAmnt"}, {"保费标准", "standPrem"}};

	/**
	 * When true, onResume pops the top back-stack entry as soon as this fragment resumes.
	 */
	boolean popOnResume = false;
	
	/**
	 * @Description: 解析保单的基本信息
	 * @param content
	 * @return void   
	 */
	void parseLoanInfo(String content)
	{
		// 收到返回结果后解析JSON数据
		try
		{			
			// Any JSON or number-parsing failure below lands in the catch, which only prints the
			// trace and returns, so the page is left without content.
			JSONObject json = new JSONObject(content);
			String code = "";
			// With org.json, a missing ResultCode key makes getString throw rather than return
			// null, and the catch then handles it.
			if (json.getString("ResultCode") == null)
			{
				code = "";
			}
			else
			{
				code = json.getString("ResultCode");
			}
			String msg = json.getString("ResultMsg");
			if (code.equals("0") && code != null)
			{
				JSONObject policyHypLoan = json.getJSONObject("PolicyHypLoan");
				JSONArray risk = json.getJSONArray("RiskList");
				// A fresh map is built for each reply, so values from an earlier reply are not
				// carried over.
				loanInfo = new HashMap<String, String>();

				// 贷款到期日期
				String loanEndDate = policyHypLoan.getString("loanEndDate");
				// 代扣印花税税率
				String stampsRate = policyHypLoan.getString("stampsRate");
				// 贷款利率
				String loanRate = policyHypLoan.getString("loanRate");
				// contNo and riskName come from the constructor, not from the reply.
				loanInfo.put("contNo", contNo);
				loanInfo.put("riskName", riskName);

				// The rate entries stored next are scaled for display. A stampsRate of 0.0005
				// becomes 0.5 before formatting with ‰, and a loanRate of 0.055 becomes 5.5 with
				// %.
				loanInfo.put("loanEndDate", loanEndDate);
				// 代扣印花税税率*1000，以千分号单位显示
				loanInfo.put("stampsRate", decimalFormat.format(Double.parseDouble(stampsRate) * 1000) + "‰");
				// 贷款利率*100，以百分号单位显示
				loanInfo.put("loanRate", decimalFormat
						.format(Double.parseDouble(loanRate) * 100) + "%");
				
				Log.e("贷款到期日期", loanEndDate);
				Log.e("印花税税率", Double.parseDouble(stampsRate) * 1000 + "‰");
				Log.e("贷款利率", loanRate);
				
				// The map is overwritten on every pass, so after the loop it holds the totals over
				// all risks. With an empty RiskList those keys are never stored and their rows
				// show null.
				for (int i = 0; i < risk.length(); i++)
				{
					JSONObject riskObject = risk.getJSONObject(i);
					String riskCode = riskObject.getString("riskCode");
					// One of these codes stops the whole page: a dialog is shown and the method
					// returns before the summary is built. Sums already added for earlier risks
					// stay in the fields until onDestroyView resets them.
					if (riskCode.equals("00913000") || riskCode.equals("00912000") || riskCode.equals("00912100"))
					{
						warningDialog = new MessageDialog(hostActivity, 1, "确定", null, new PopBackStackClickListener(PolicyPledgeLoans.this), null, "提示\t", "暂不支持精选系列险种保单质押贷款，如有需要请至我公司柜面申请");
						warningDialog.show();
						return;						
					}
					// The sums are fields, not locals, so they keep growing across replies until
					// they are reset. For example, cash values 1000.5 and 2000 give 1000.5 after
					// the first risk and 3000.5 after the second.
					cashValueSum += Double.parseDouble(riskObject.getString("cashValue"));
					loanLimitSum += Double.parseDouble(riskObject.getString("loanLimit"));
					standAmntSum += Double.parseDouble(riskObject.getString("standAmnt"));
					standPremSum += Double.parseDouble(riskObject.getString("standPrem"));
					loanInfo.put("cashValue", decimalFormat.format(cashValueSum));
					loanInfo.put("loanLimit", decimalFormat.format(loanLimitSum));
					loanInfo.put("standAmnt", decimalFormat.format(standAmntSum));
					loanInfo.put("standPrem", decimalFormat.format(standPremSum));
					// loanLimit1 keeps the unformatted double text, e.g. 5000 is stored as
					// "5000.0", so a later page can parse it as a number.
					loanInfo.put("loanLimit1", "" + loanLimitSum);
					
					Log.e("现金价值", decimalFormat.format(cashValueSum));
					Log.e("贷款限额", decimalFormat.format(loanLimitSum));
					Log.e("基本保额", decimalFormat.format(standAmntSum));
					Log.e("保费标准", decimalFormat.format(standPremSum));
				}
			}
			else if (json.get("ResultCode") != null && !json.get("ResultCode").toString().equals("99"))
			{
				// A message about an unbound bank card gets a two-button dialog. Any other message
				// gets a single-button dialog. Both paths return without building the summary.
				if (msg.contains("未绑定银行卡"))
				{
					bankCardDialog = new MessageDialog(hostActivity, 2, "确定", "取消", new AccountInfoClickListener(PolicyPledgeLoans.this), new DismissDialogClickListener(PolicyPledgeLoans.this), "提示", msg);
					bankCardDialog.show();
					return;
				}
				warningDialog = new MessageDialog(hostActivity, 1, "确定", null, new PopToListClickListener(PolicyPledgeLoans.this), null, "提示\t", msg);
				warningDialog.show();
				return;
			}			
			else
			{
				// "99" shows nothing here and returns before the info block is built.
				return;
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
			return;
		}
		// Reached only for code "0" with no excluded risk. Passing View.GONE hides the policyY_N
		// text in the block.
		addContentLineGone("基本信息", labelKeyPairs, loanInfo, View.GONE);		
		Button nextButton = new Button(hostActivity);
		
		nextButton.setBackgroundResource(R.drawable.long_button);
		nextButton.setText("下一步");
		nextButton.setTextColor(Color.WHITE);
		LinearLayout.LayoutParams nextParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		nextParams.setMargins(40, 20, 40, 10);
		nextButton.setLayoutParams(nextParams);
		mainLayout.addView(nextButton);
		
		nextButton.setOnClickListener(new OpenCalculationClickListener(PolicyPledgeLoans.this));
	}
	
	/**
	 * @Description: 请求保单的基本信息
	 * @return void   
	 */
	private void requestLoanInfo()
	{
		// Sends policyHypothecatedLoanQuery with the session's cid, user name and session id plus
		// contNo. The reply goes to a PolicyPledgeLoansInfoCallback built with this fragment and
		// the host activity.
		ServiceEngine.Request(
				hostActivity,
				"02_00_03_06_01_I01",
				"policyHypothecatedLoanQuery",
				"{\"cid\":\"" + UserSession.getInstance().getCid()
						+ "\",\"loginId\":\""
						+ UserSession.getInstance().getUserName()
						+ "\",\"sessionId\":\""
						+ UserSession.getInstance().getSessionId()
						+ "\",\"contNo\":\"" + contNo + "\"}",
				new PolicyPledgeLoansInfoCallback(
						PolicyPledgeLoans.this, hostActivity));
		
	}
	
	/**
	 * Appends one titled block of label/value rows to contentLayout. The haveRisk argument is
	 * passed straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or GONE.
	 */
	public void addContentLineGone(String title, String[][] labelKeyPairs, Map<String, String> valueMap, int haveRisk)
	{
		LayoutInflater inflater = LayoutInflater.from(hostActivity);

		// mainLayout is looked up here on each call. parseLoanInfo adds its button to mainLayout
		// afterwards, so it depends on this assignment.
		mainLayout = (LinearLayout) rootView.findViewById(R.id.contentLayout);
		// The block is inflated without a parent and attached by the final addView.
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
		
		// An empty title hides the title but keeps its space (INVISIBLE), and removes the label
		// row completely (GONE).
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
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// 加载视图
		rootView = inflater.inflate(R.layout.bddk_main_1, null);
		ViewUtils.inject(PolicyPledgeLoans.this, rootView);
		init(rootView, "保单贷款");
		// 请求保单的基本信息
		requestLoanInfo();
		return rootView;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// The check runs on every resume, including a return from a later page.
		if (popOnResume)
		{
			fragmentManager.popBackStackImmediate();
		}
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();

		// Zeroing the sums here stops a re-created view from adding the same risks a second time.
		cashValueSum = 0;
		loanLimitSum = 0;
		standAmntSum = 0;
		standPremSum = 0;
	}
}
