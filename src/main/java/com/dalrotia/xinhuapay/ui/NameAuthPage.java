/*
 * Runs real-name verification by binding a bank card. The form is prefilled with the name, id type
 * and id number from the intent, and the bank list and service agreement are fetched as soon as
 * the page opens. submit checks each field in turn, stops at the first failure, stores the data in
 * certRequest and sends a card BIN query whose callback receives that same request. openSetPayPwd
 * opens SettingPayPwdPage with a request, and requestTransAimUrl calls the askForTransAimUrl
 * service using the stored certRequest.
 */
package com.dalrotia.xinhuapay.ui;

import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrotia.xinhuapay.bank.BankDictionary;
import com.dalrotia.xinhuapay.model.AskForTransAimUrlRequest;
import com.dalrotia.xinhuapay.model.AskForTransAimUrlResponse;
import com.dalrotia.xinhuapay.model.BankListINQResponse.CardItem;
import com.dalrotia.xinhuapay.model.BinINQRequest;
import com.dalrotia.xinhuapay.model.BinINQResponse;
import com.dalrotia.xinhuapay.model.RemoteBuildCertRequest;
import com.dalrotia.xinhuapay.model.ServiceAgreementResponse;
import com.dalrotia.xinhuapay.net.NetworkClient;
import com.dalrotia.xinhuapay.util.CommonUtil;
import com.dalrotia.xinhuapay.util.ResourceUtil;
import com.dalrotia.xinhuapay.widget.BankCardPopup;

import java.util.List;

public class NameAuthPage extends RootActivity {

	private EditText nameInput;
	private EditText papersInput;
	private EditText idNumberInput;
	private EditText cardNumberInput;
	private EditText mobileInput;
	EditText bankListInput;
	Button nextButton;
	TextView readAgreementView;
	private CheckBox agreeCheckBox;

	private String name;
	private String idType;
	private String idNo;
	String bankId;
	private String merOrderId;
	String cardType;

	int acctId;
	/**
	 * bankNames and cardItems are not assigned in this class. submit passes bankNames to
	 * CommonUtil.cardIsOk, and showBankPopup hands cardItems to the popup.
	 */
	List<String> bankNames;
	List<CardItem> cardItems;
	RemoteBuildCertRequest certRequest;
	BankCardPopup bankListPopup;
	AskForTransAimUrlResponse authResponse;

	@Override
	int getLayoutId() {
		return ResourceUtil
				.getResId(this, "layout", "pay_activity_name_auth");
	}

	@Override
	void initViews() {
		titleView.setText("实名认证");
		readIntentExtras();
		findViews();
		// Focus starts on the card number field, the first field that is never prefilled from the
		// intent.
		cardNumberInput.requestFocus();
		// Both requests start when the page opens, without waiting for each other. The bank list
		// comes back through BankListLoadListener and the agreement through
		// ServiceAgreementCallback.
		BankDictionary.getBankList(this, new BankListLoadListener(this));
		getStatement();
	}

	private void readIntentExtras() {
		Intent intent = getIntent();
		name = intent.getStringExtra("name");
		idType = intent.getStringExtra("idType");
		idNo = intent.getStringExtra("idNo");
		merOrderId = intent.getStringExtra("merOrderId");
		acctId = intent.getIntExtra("acctID", 0);
	}

	private void findViews() {
		nameInput = (EditText) findViewById(ResourceUtil.getResId(this, "id",
				"pay_name_auth_etName"));
		if (name != null) {
			nameInput.setText(name);
		}
		papersInput = (EditText) findViewById(ResourceUtil.getResId(this, "id",
				"pay_name_auth_etPapers"));
		if (idType != null) {
			// Only the display name is shown. If idType has no entry in the map, setText receives
			// null and the field stays blank.
			String idName = BankDictionary.idTypes.get(idType);
			papersInput.setText(idName);
		}
		idNumberInput = (EditText) findViewById(ResourceUtil.getResId(this,
				"id", "pay_name_auth_etPapersNumber"));
		if (idNo != null) {
			idNumberInput.setText(idNo);
		}
		cardNumberInput = (EditText) findViewById(ResourceUtil.getResId(this,
				"id", "pay_name_auth_etCardNumber"));
		mobileInput = (EditText) findViewById(ResourceUtil.getResId(this, "id",
				"pay_name_auth_etMobile"));
		bankListInput = (EditText) findViewById(ResourceUtil.getResId(this,
				"id", "pay_name_auth_backList"));
		bankListInput.setOnClickListener(new ShowPopupClickListener(
				this));
		readAgreementView = (TextView) findViewById(ResourceUtil.getResId(this,
				"id", "pay_name_auth_read"));
		readAgreementView.setOnClickListener(new OpenStatementClickListener(
				this));
		agreeCheckBox = (CheckBox) findViewById(ResourceUtil.getResId(this,
				"id", "pay_name_auth_checkbox"));
		nextButton = (Button) findViewById(ResourceUtil.getResId(this, "id",
				"pay_name_auth_btnNext"));
		nextButton.setOnClickListener(new NameAuthActionClickListener(this));
		cardNumberInput.addTextChangedListener(new AddCardNumberTextWatcher(
				this));
	}

	/**
	 * Builds a new popup on each call, sized to the bank field's width and filled with cardItems
	 * as they are at that moment.
	 */
	final void showBankPopup() {
		bankListPopup = new BankCardPopup(this);
		bankListPopup.setViewData(cardItems);
		bankListPopup.setWidth(bankListInput.getWidth());
		bankListPopup.setItemClick(new BankItemClickListener(this));
	}

	final void submit() {
		String nameStr = nameInput.getText().toString().trim();
		if (nameStr.length() == 0) {
			showDialog("实名认证失败", "请输入真实姓名");
			return;
		}
		String idNumStr = idNumberInput.getText().toString().trim();
		if (idNumStr.length() == 0) {
			showDialog("实名认证失败", "请输入证件号");
			return;
		}
		String bankName = bankListInput.getText().toString().trim();
		if (bankName.length() == 0) {
			showDialog("实名认证失败", "请选择所属银行");
			return;
		}
		// Spaces are stripped, not just trimmed, so a number typed as four blocks of four digits
		// counts as 16 digits and falls inside the 14–19 range.
		String carNumStr = cardNumberInput.getText().toString()
				.replaceAll(" ", "");
		if (carNumStr.length() < 14 || carNumStr.length() > 19) {
			showDialog("实名认证失败", "请输入有效的银行卡号");
			return;
		}
		// This runs only after a bank is selected and the card length is in range, so the mismatch
		// message is never shown for a number of the wrong length.
		if (!CommonUtil.cardIsOk(carNumStr, bankNames)) {
			showDialog("实名认证失败", "银行卡与所属银行不一致");
			return;
		}
		String mobileStr = mobileInput.getText().toString().trim();
		if (mobileStr.length() != 11) {
			showDialog("实名认证失败", "请输入11位银行预留手机号");
			return;
		}
		if (!agreeCheckBox.isChecked()) {
			showDialog("实名认证失败", "请阅读并同意相关条款");
			return;
		}
		// Kept in a field because requestTransAimUrl reads certRequest, so requestTransAimUrl must run only after
		// submit has set it.
		certRequest = new RemoteBuildCertRequest();
		certRequest.name = nameStr;
		// idType comes from the intent, not from the papers field, which only shows its display
		// name.
		certRequest.idType = idType;
		certRequest.idNo = idNumStr;
		certRequest.cardNo = carNumStr;
		certRequest.mobileNo = mobileStr;
		certRequest.merOrderId = merOrderId;
		queryBinInfo(certRequest);
	}

	private void queryBinInfo(RemoteBuildCertRequest request) {
		showProgress();
		BinINQRequest binRequest = new BinINQRequest();
		binRequest.cardNo = request.cardNo;
		// Only the card number and the fixed business type "N" are sent. The full request goes to
		// BinQueryCallback, so it is still at hand when the reply arrives.
		binRequest.bizType = "N";
		NetworkClient.sendRequest(this, "Nfs/binINQ", "binINQ", binRequest,
				new BinQueryCallback(this, BinINQResponse.class, request));
	}

	final void openSetPayPwd(RemoteBuildCertRequest request) {
		Intent intent = new Intent(this, SettingPayPwdPage.class);
		// The whole request goes in as a single extra under "object", along with acctId.
		intent.putExtra("object", request);
		intent.putExtra("acctID", acctId);
		startActivity(intent);
	}

	protected void requestTransAimUrl() {
		showProgress();
		// Arguments follow the business type "N" in this order: id type, id number, name, card
		// number, mobile number.
		AskForTransAimUrlRequest request = new AskForTransAimUrlRequest("N",
				certRequest.idType, certRequest.idNo, certRequest.name,
				certRequest.cardNo, certRequest.mobileNo);
		NetworkClient.sendRequest(this, "Fin/askForTransAimUrl",
				"askForTransAimUrl", request,
				new TransAimUrlCallback(this, AskForTransAimUrlResponse.class));
	}

	public void getStatement() {
		// The agreement query sends null as its request object.
		NetworkClient.sendRequest(this, "Nfs/serviceAgreement",
				"serviceAgreement", null,
				new ServiceAgreementCallback(this, ServiceAgreementResponse.class));
	}
}
