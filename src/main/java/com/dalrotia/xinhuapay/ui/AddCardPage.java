/*
 * Collects a bank and a card number, checks them locally, then sends the number to the bin-query
 * service. The bank list is requested from BankDictionary.getBankList, and cardItems and bankNames
 * are package-visible fields read by showBankList and submitCard. cardNo stays set after
 * submitCard, so requestTransAimUrl can send it later; goToMobileAuth passes the card, the account
 * id and the title on to the mobile auth page.
 */
package com.dalrotia.xinhuapay.ui;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.dalrotia.xinhuapay.bank.BankDictionary;
import com.dalrotia.xinhuapay.model.AskForTransAimUrlRequest;
import com.dalrotia.xinhuapay.model.AskForTransAimUrlResponse;
import com.dalrotia.xinhuapay.model.BankListINQResponse.CardItem;
import com.dalrotia.xinhuapay.model.BinINQRequest;
import com.dalrotia.xinhuapay.model.BinINQResponse;
import com.dalrotia.xinhuapay.net.NetworkClient;
import com.dalrotia.xinhuapay.util.CommonUtil;
import com.dalrotia.xinhuapay.util.ResourceUtil;
import com.dalrotia.xinhuapay.widget.BankCardPopup;

import java.util.List;

/**
 * <p/>
 * <p/>
 * 功能：添加银行卡
 */

public class AddCardPage extends RootActivity {
	EditText bankEdit;
	private EditText cardNoEdit;
	private Button nextButton;
	// 银行弹层对象
	BankCardPopup bankListDialog;

	/**
	 * 支付卡bin查询
	 */
	private void queryBin(String cardNo) {
		// bizType is always "B" here; the callback also receives the card number so it can use it
		// once the response arrives.
		BinINQRequest req = new BinINQRequest();
		req.cardNo = cardNo;
		req.bizType = "B";
		NetworkClient.sendRequest(this, "Nfs/binINQ",
				"binINQ", req, new AddCardBinQueryCallback(
						this, BinINQResponse.class, cardNo));

	}

	// 当前需要绑定的卡号
	String cardNo;

	/**
	 * 前往移动认证页面
	 */
	final void goToMobileAuth(String cardNum) {

		Intent intent = new Intent(AddCardPage.this, MobileAuthPage.class);
		intent.putExtra("cardNum", cardNum);
		intent.putExtra("acctID", acctId);
		intent.putExtra("title", title);
		startActivity(intent);
	}

	// 已有卡信息集合
	List<CardItem> cardItems;
	// 银行名称集合
	List<String> bankNames;
	// 返回跳转转向地址返回的ResponseObject
	AskForTransAimUrlResponse transAimUrlResponse;
	// 上个页面传递进来的title
	private String title;
	int acctId;

	/**
	 * 初始化银行选择弹层
	 */
	final void showBankList() {
		// A new popup is built on each call; its width is matched to bankEdit so the list lines up
		// under the bank field.
		bankListDialog = new BankCardPopup(this);
		bankListDialog.setViewData(cardItems);
		bankListDialog.setWidth(bankEdit.getWidth());
		bankListDialog.setItemClick(new AddCardBankItemClickListener(this));
	}

	/**
	 * 提交卡号
	 */
	final void submitCard() {

		// Checks run in order: bank chosen, card length, bank/card consistency; the first failure
		// shows a dialog and returns without any request.
		String bankStr = bankEdit.getText().toString().trim();
		if (bankStr.length() == 0) {
			showDialog("银行卡绑定失败", "请选择所属银行");
			return;
		}

		// All spaces are removed before checking, e.g. "1234 5678 9012 3456" becomes 16
		// characters, which passes the length check.
		cardNo = cardNoEdit.getText().toString().replaceAll(" ", "");
		// Only the length is checked here, with 14 and 19 both accepted; digits are not checked.
		if (cardNo.length() < 14 || cardNo.length() > 19) {
			showDialog("银行卡绑定失败", "请输入有效的银行卡号");
			return;
		}

		// Card number and bank must agree according to CommonUtil.cardIsOk, given the loaded
		// bankNames.
		boolean check = CommonUtil.cardIsOk(cardNo, bankNames);
		if (!check) {
			showDialog("银行卡绑定失败", "银行卡与所属银行不一致");
			return;
		}
		 queryBin(cardNo);
	}

	@Override
	int getLayoutId() {
		return ResourceUtil.getResId(this, "layout", "pay_activity_add_card");
	}

	@Override
	void initViews() {

		title = getIntent().getStringExtra("title");
		// Falls back to the default title when the previous page sent none.
		title = title == null ? "绑定银行卡" : title;
		titleView.setText(title);
		acctId = getIntent().getIntExtra("acctID", 0);
		bankEdit = (EditText) findViewById(ResourceUtil.getResId(this, "id",
				"pay_add_card_etBank"));
		cardNoEdit = (EditText) findViewById(ResourceUtil.getResId(this, "id",
				"pay_add_card_etNumber"));
		nextButton = (Button) findViewById(ResourceUtil.getResId(this, "id",
				"pay_add_card_btnNext"));
		// 加载银行列表
		BankDictionary.getBankList(this, new AddCardBankListCallback(this));

		// 下一步按钮监听
		nextButton.setOnClickListener(new AddCardNextListener(this));

		// 输入监听，处理格式符合
		cardNoEdit.addTextChangedListener(new AddCardNumberTextWatcher(this));
	}

	/**
	 * 获取跳转第三方连接
	 */
	protected void requestTransAimUrl() {
		// Uses the cardNo stored by the last submitCard call, so it is null if submitCard has not
		// run.
		showProgress();
		AskForTransAimUrlRequest urlReq = new AskForTransAimUrlRequest(
				"B", cardNo, acctId);
		NetworkClient.sendRequest(this, "Fin/askForTransAimUrl",
				"askForTransAimUrl", urlReq,
				new AddCardTransferCallback(this,
						AskForTransAimUrlResponse.class));
	}
}
