/*
 * Shows a policy's current payout form and bank account, and collects a new bank and account
 * number. onCreateView injects the views and sends the query, and DetailQueryCallback passes the
 * reply to handleQueryResponse. That method fills the shared ChangeInfo record, shows it and
 * builds the bank spinner. BankSpinnerListener stores the chosen bank in bankCode and bankName,
 * and NextStepClickListener runs validateInput and then prepareNewInfo before opening the submit
 * page.
 */
package com.jalmetec.nci.components.bg_lqxs_applicationforchange;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.bg_bdjfxx_applicationforchange.BankItem;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.common.data.MyApplication;
import com.jalmetec.nci.common.image.PhoneValidator;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *@ClassName: InsuredGetStyleChangeDetail
 *@Description:被保人领取形式变更详情页
 *
 */
@SuppressLint({ "ValidFragment" })
public class InsuredGetStyleChangeDetail extends BaseFragment {
	@ViewInject(R.id.receivechange_getform_name)
	private TextView getFormNameText;

	@ViewInject(R.id.receivechange_acc_name)
	private TextView accNameText;

	@ViewInject(R.id.receivechange_bank_name)
	private TextView bankNameText;

	@ViewInject(R.id.receivechange_bank_account)
	private TextView bankAccountText;

	@ViewInject(R.id.receivechange_link)
	private TextView linkText;

	@ViewInject(R.id.receivechange_g_name)
	private TextView gNameText;

	@ViewInject(R.id.receivechange_bank_spinner)
	private Spinner bankSpinner;

	@ViewInject(R.id.receivechange_account_input)
	private EditText bankAccountInput;

	@ViewInject(R.id.receivechange_account_confirm)
	private EditText confirmAccountInput;

	@ViewInject(R.id.next_step_button)
	private Button nextButton;

	MessageDialog dialog;

	// Set by BankSpinnerListener and null until it reports a selection; a code of "0" marks the
	// placeholder row.
	String bankCode = null;
	String bankName = null;

	// Package-visible so NextStepClickListener can hand it to the submit page.
	String policyNo;

	private ChangeInfo changeInfo;
	private ChangeInfo newChangeInfo;

	private MyApplication application;

	private String accountNo;

	private String confirmAccountNo;

	private boolean loaded = false;

	private String extraInfo;

	public InsuredGetStyleChangeDetail() {
	}

	public InsuredGetStyleChangeDetail(String Num, String extraInfo) {
		policyNo = Num;
		this.extraInfo = extraInfo;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View ui = inflater.inflate(R.layout.receivechange_getstyle_change_detail, null);
		ViewUtils.inject(this, ui);
		application = (MyApplication) hostActivity.getApplication();
		queryModality();
		return ui;
	}

	/**
	 * 
	 * @Description:处理查询返回结果
	 */
	void handleQueryResponse(String result) 
	{
		// Only a ResultCode that parses to 0 fills and shows the data. Any other code that is
		// present, except "99", opens a ResultMsg dialog with DialogCloseListener attached. A code
		// of "99", or no code at all, does nothing.
		JSONObject jsonObj = JSON.parseObject(result);
		if (jsonObj.get("ResultCode") != null && Integer.parseInt(jsonObj.get("ResultCode").toString()) == 0) 
		{
			JSONObject modalityObj = jsonObj.getJSONObject("GetModality");
			// The shared record is reused, so fields this reply does not set, such as gender,
			// customer number and gName, keep their earlier values.
			changeInfo = ChangeInfo.getInstance();
			changeInfo.setPolicyNO(policyNo);
			changeInfo.setGetForm(modalityObj.getString("getForm"));
			changeInfo.setGetFormName(modalityObj.getString("getFormName"));
			changeInfo.setAccName(modalityObj.getString("getAccName"));
			changeInfo.setBankCode(modalityObj.getString("getBankCode"));
			changeInfo.setBankName(modalityObj.getString("getBankName"));
			changeInfo.setBankAccount(modalityObj.getString("getBankAccNo"));
			changeInfo.setInsName(jsonObj.getString("InsName"));
			changeInfo.setInsMobile(jsonObj.getString("InsMobile"));
			// showChangeInfo runs before setupBankSpinner, so the screen shows the reply's bank
			// name even if selectBank later swaps in the name from the local list.
			showChangeInfo();
			setupBankSpinner();
		} 
		else if (jsonObj.get("ResultCode") != null && !jsonObj.get("ResultCode").toString().equals("99")) 
		{
			dialog = new MessageDialog(hostActivity, 1, "确定", null, new DialogCloseListener(this), null, "提示",
					jsonObj.get("ResultMsg").toString());
			dialog.show();
		}

	}

	// Selects the row whose code equals the reply's bank code and stores that row's name. The loop
	// does not stop at a match, so the last match wins, and a null code selects nothing.
	private void selectBank(List<BankItem> banks) {
		int size = banks.size();
		for (int i = 0; i < size; i++) 
		{
			if (changeInfo.getBankCode() != null && (changeInfo.getBankCode()).equals(banks.get(i).getCode())) 
			{
				bankSpinner.setSelection(i);
				changeInfo.setBankName(banks.get(i).getCodeName());
			}
		}
	}

	// Keeps the last four characters and replaces every earlier one with an asterisk; input
	// shorter than four characters makes substring throw. Example: "6222001234" has the prefix
	// "622200", which the replace loop turns into "******", giving "******1234".
	private String maskAccount(String originNumber) {
		String dest = originNumber.substring(0, originNumber.length() - 4);
		int length = dest.length();
		for (int i = 0; i < length; i++) {
			dest = dest.replace(dest.charAt(i), '*');
		}
		return dest + originNumber.substring(originNumber.length() - 4, originNumber.length());
	}

	/**
	 * 
	 * @Description:查询待变更的保单信息
	 */
	private void queryModality() 
	{
		String param = "{\"contNo\":\"" + policyNo + "\"," + "\"cid\":\""
				+ UserSession.getInstance().getCid() + "\"," + "\"sessionId\":\""
				+ UserSession.getInstance().getSessionId() + "\"," + "\"loginId\":\""
				+ UserSession.getInstance().getUserName() + "\"}";

		ServiceEngine.Request(hostActivity, "02_00_03_04_01_I01", "getModalityChangeQuery", param,
				new DetailQueryCallback(this, hostActivity));
	}

	// Puts a "请选择银行" placeholder with code "0" at index 0, then shows the list that
	// BankItem.findAllBank returns for the application database.
	private void setupBankSpinner() 
	{
		ArrayList<BankItem> items = new ArrayList<BankItem>();
		BankItem i = new BankItem();
		i.setCodeName("请选择银行");
		i.setCode("0");
		items.add(0, i);
		items = BankItem.findAllBank(application.db, items);
		BankListAdapter adapter = new BankListAdapter(hostActivity, items);
		bankSpinner.setAdapter(adapter);
		selectBank(items);
		bankSpinner.setOnItemSelectedListener(new BankSpinnerListener(this));
	}

	// The local accountNo shadows the field, so masking changes only the displayed text, and
	// changeInfo keeps the full number for the submit page.
	private void showChangeInfo() {
		String accountNo = changeInfo.getBankAccount();
		if (accountNo != null && !"".equals(accountNo)) {
			String newString = maskAccount(accountNo);
			Log.i("InsuredGetStyleChangeDetail", "隐藏后的银行账号：" + newString);
			accountNo = newString;
		}
		getFormNameText.setText(changeInfo.getGetFormName());
		bankNameText.setText(changeInfo.getBankName());
		bankAccountText.setText(accountNo);
		accNameText.setText(changeInfo.getAccName());
		EmptyFocusChangeListener focusListener = new EmptyFocusChangeListener(this);
		bankSpinner.setPrompt("开户银行");
		bankSpinner.setOnFocusChangeListener(focusListener);
		bankAccountInput.setOnFocusChangeListener(focusListener);
		confirmAccountInput.setOnFocusChangeListener(focusListener);

		gNameText.setText(changeInfo.getgName());

		linkText.setOnClickListener(new LaunchActivityClickListener(this));
		nextButton.setOnClickListener(new NextStepClickListener(this));
	}

	// Both inputs are trimmed and stored, then checked in this order: placeholder bank, empty
	// account, account rejected by PhoneValidator.isAccount, empty confirmation, and mismatch.
	// Only the first failure is shown as a toast.
	final boolean validateInput() 
	{
		boolean isInputValid = false;
		accountNo = this.bankAccountInput.getText().toString().trim();
		confirmAccountNo = this.confirmAccountInput.getText().toString().trim();
		if ("0".equals(bankCode)) 
		{
			Toast.makeText(hostActivity, "请选择开户银行", Toast.LENGTH_SHORT).show();
		} 
		else if ("".equals(accountNo)) 
		{
			Toast.makeText(hostActivity, "请输入银行账号", Toast.LENGTH_SHORT).show();
		} 
		else if (!PhoneValidator.isAccount(accountNo)) 
		{
			Toast.makeText(hostActivity, "银行账号不符合规则", Toast.LENGTH_SHORT).show();
		} 
		else if ("".equals(confirmAccountNo)) 
		{
			Toast.makeText(hostActivity, "请确认银行账号", Toast.LENGTH_SHORT).show();
		} 
		else if (!accountNo.equals(confirmAccountNo)) 
		{
			Toast.makeText(hostActivity, "2次输入的银行账号不一致", Toast.LENGTH_SHORT).show();
		} 
		else 
		{
			isInputValid = true;
		}
		return isInputValid;
	}

	// Needs a prior successful query, since it reads changeInfo. It copies the contact details and
	// account name, sets getForm to "0", and takes the bank from the spinner fields and the
	// account from the trimmed input.
	final void prepareNewInfo() {
		newChangeInfo = ChangeInfo.getInstanceNew();
		newChangeInfo.setInsMobile(changeInfo.getInsMobile());
		newChangeInfo.setInsName(changeInfo.getInsName());
		newChangeInfo.setGender(changeInfo.getGender());
		newChangeInfo.setPhoneNum(changeInfo.getPhoneNum());
		newChangeInfo.setCustomerNO(changeInfo.getCustomerNO());
		newChangeInfo.setGetForm("0");
		newChangeInfo.setPolicyNO(policyNo);
		newChangeInfo.setBankCode(bankCode);
		newChangeInfo.setBankName(bankName);
		newChangeInfo.setBankAccount(bankAccountInput.getText().toString().trim());
		newChangeInfo.setAccName(changeInfo.getAccName());
	}
}
